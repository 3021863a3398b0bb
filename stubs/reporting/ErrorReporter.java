// Stand-in for the ad SDK's error reporter: it logs and keeps the last report.
package reporting;

import android.content.Context;
import android.util.Log;

public class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    public Throwable lastError;

    public static ErrorReporter forContext(Context context) {
        return INSTANCE;
    }

    public void report(Throwable error, String where) {
        lastError = error;
        Log.e("ErrorReporter", where, error);
    }
}
