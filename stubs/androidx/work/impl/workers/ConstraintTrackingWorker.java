// Stand-in for WorkManager's constraint-tracking worker: its lock, whether its constraints are unmet, and its future.
package androidx.work.impl.workers;

import futures.WorkStatus;
import work.WorkerResult;

public class ConstraintTrackingWorker {
    public static class SettableFuture {
        public Object value;

        /**
         * Overwrites freely; WorkManager's SettableFuture accepts only its first value.
         */
        public void set(WorkerResult result) {
            value = result;
        }

        public void setFuture(WorkStatus future) {
            value = future;
        }
    }

    public final Object lock = new Object();
    public boolean areConstraintsUnmet;
    public final SettableFuture future = new SettableFuture();
}
