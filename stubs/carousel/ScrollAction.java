// Stand-in for RecyclerView's SmoothScroller.Action.
package carousel;

import android.view.animation.Interpolator;

/**
 * These are fields only; nothing here applies them, unlike Action.runIfNecessary.
 */
public class ScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public boolean changed;
    public Interpolator interpolator;
}
