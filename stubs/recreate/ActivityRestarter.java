// Stand-in for AndroidX's ActivityRecreator reflection: members the platform lacks stay null.
package recreate;

import android.app.Activity;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityRestarter {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Method relaunchMethod;
    public static Method performStopMethod;
    public static Method performStopLegacyMethod;
    public static Field tokenField;
    public static Field mainThreadField;

    static {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            tokenField = field("mToken");
            mainThreadField = field("mMainThread");
            performStopMethod = method(thread, "performStopActivity", IBinder.class, boolean.class, String.class);
            performStopLegacyMethod = method(thread, "performStopActivity", IBinder.class, boolean.class);
            // Looked up on every API level here; AndroidX's ActivityRecreator asks for it only on
            // API 26 and 27.
            relaunchMethod = method(thread, "requestRelaunchActivity", IBinder.class, java.util.List.class, java.util.List.class,
                    int.class, boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class,
                    boolean.class, boolean.class);
        } catch (ClassNotFoundException e) {
            // no ActivityThread: every member stays null
        }
    }

    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static Method method(Class<?> type, String name, Class<?>... parameters) {
        try {
            Method m = type.getDeclaredMethod(name, parameters);
            m.setAccessible(true);
            return m;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
