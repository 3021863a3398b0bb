// Stand-in: recreate.ActivityCallbacks under the name ActionRunnable uses.
package recreate;

import android.app.Activity;

public class RecreationCallbacks extends ActivityCallbacks {
    public final Activity recreated;

    public RecreationCallbacks(Activity activity) {
        this.recreated = activity;
    }
}
