// Stand-in for WorkManager's logger.
package work;

import android.util.Log;

public class TaskLogger {
    private static final TaskLogger INSTANCE = new TaskLogger();

    public static TaskLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Logs every message; WorkManager's Logger drops those below its minimum level.
        Log.d(tag, message);
    }
}
