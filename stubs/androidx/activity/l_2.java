// Stand-in for AndroidX's fully-drawn reporter.
package androidx.activity;

public class l_2 {
    public boolean reported;

    public static void a(l_2 reporter) {
        reporter.reported = true;
    }
}
