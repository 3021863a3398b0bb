// Stand-in for the consent SDK's lifecycle watcher of the form's activity; it does nothing.
package consent;

import android.app.Activity;

import recreate.ActivityCallbacks;

public class ConsentLifecycleCallbacks extends ActivityCallbacks {
    public ConsentLifecycleCallbacks(ConsentFormLoader form, Activity activity) {
    }
}
