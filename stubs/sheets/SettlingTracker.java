// Stand-in for Material's side-sheet settling runnable: settleTo re-posts the settling step.
package sheets;

import android.os.Handler;
import android.os.Looper;

import app.handlers.ActionRunnable;

public class SettlingTracker {
    public boolean settlingPosted;
    public Object owner;
    public int targetState;

    public void settleTo(int state) {
        targetState = state;
        if (!settlingPosted) {
            settlingPosted = true;
            // Posted on a main-thread Handler, not on the view's next animation frame as Material
            // does.
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(9, this));
        }
    }
}
