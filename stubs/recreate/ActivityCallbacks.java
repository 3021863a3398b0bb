// Stand-in for AndroidX's ActivityRecreator lifecycle check callbacks: activity holds the recreated token.
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Every callback here is empty, so nothing is tracked; ActivityRecreator's callbacks record when
 * the recreated activity starts and is destroyed.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object activity;

    public void onActivityCreated(Activity a, Bundle b) {
    }

    public void onActivityStarted(Activity a) {
    }

    public void onActivityResumed(Activity a) {
    }

    public void onActivityPaused(Activity a) {
    }

    public void onActivityStopped(Activity a) {
    }

    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }

    public void onActivityDestroyed(Activity a) {
    }
}
