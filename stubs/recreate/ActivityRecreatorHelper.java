// Stand-in: recreate.ActivityRestarter's stop methods under the names TaskRunnable uses.
package recreate;

import java.lang.reflect.Method;

public class ActivityRecreatorHelper {
    public static Method performStopWithReason = ActivityRestarter.performStopMethod;
    public static Method performStop = ActivityRestarter.performStopLegacyMethod;
}
