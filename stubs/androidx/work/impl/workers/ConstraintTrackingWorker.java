// Stand-in for WorkManager's constraint-tracking worker: n its lock, o cancelled, p its future.
package androidx.work.impl.workers;

import futures.WorkStatus;
import work.WorkerResult;

public class ConstraintTrackingWorker {
    public static class SettableFuture {
        public Object value;

        public void set(WorkerResult result) {
            value = result;
        }

        public void setFuture(WorkStatus future) {
            value = future;
        }
    }

    public final Object n = new Object();
    public boolean o;
    public final SettableFuture p = new SettableFuture();
}
