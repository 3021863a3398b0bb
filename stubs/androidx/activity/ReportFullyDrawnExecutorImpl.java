// Stand-in for AndroidX's executor with one pending task.
package androidx.activity;

public class ReportFullyDrawnExecutorImpl {
    public Runnable currentRunnable;
}
