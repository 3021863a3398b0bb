// Stand-in for WorkManager's scheduler: its delegate keeps the work it was asked to schedule.
package scheduling;

import model.WorkSpec;

public class Scheduler {
    public static class Delegate {
        public WorkSpec[] scheduled;

        public void schedule(WorkSpec[] specs) {
            scheduled = specs;
        }
    }

    public static String TAG = "Scheduler";
    public final Delegate delegate = new Delegate();
}
