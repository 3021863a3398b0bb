// Stand-in for AndroidX's edge-to-edge helper.
package androidx.activity;

import base.BaseActivity;
import callbacks.LoadCallback;

public class m_2 {
    public static void a(BaseActivity activity) {
        LoadCallback.setDecorFitsWindow(activity.getWindow(), false);
    }
}
