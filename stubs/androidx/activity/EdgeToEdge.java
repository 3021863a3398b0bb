// Stand-in for AndroidX's edge-to-edge helper.
package androidx.activity;

import base.BaseActivity;
import callbacks.LoadCallback;

public class EdgeToEdge {
    /**
     * Only stops decor fitting; AndroidX also recolours the system bars.
     */
    public static void enable(BaseActivity activity) {
        LoadCallback.setDecorFitsWindow(activity.getWindow(), false);
    }
}
