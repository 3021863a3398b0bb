// Stand-in for AndroidX's executor with one pending task.
package androidx.activity;

public class j_2 {
    public Runnable b;
}
