// Stand-in for AndroidX's ComponentActivity: the Activity base that every screen extends.
package base;

import android.app.Activity;

public class BaseActivity extends Activity {
    /** Its onBackPressed() goes back as the Back key does. */
    public BaseActivity getBackDispatcher() {
        return this;
    }
}
