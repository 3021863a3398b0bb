// Stand-in for AndroidX's fully-drawn reporter.
package androidx.activity;

public class FullyDrawnReporter {
    public boolean reported;

    public static void report(FullyDrawnReporter reporter) {
        reporter.reported = true;
    }
}
