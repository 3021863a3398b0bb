// Stand-in for RecyclerView's LinearSmoothScroller: 25 ms an inch, views brought inside their parent's padding.
package carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

public class BaseSmoothScroller {
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public final DisplayMetrics displayMetrics;

    public BaseSmoothScroller(Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    /** No layout manager gives a direction here. */
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return null;
    }

    /**
     * Here snap preference is fixed at 0 and the duration is the plain scroll time;
     * LinearSmoothScroller follows its target vector and uses calculateTimeForDeceleration, about
     * three times longer.
     */
    public void onTargetFound(View view, ScrollAction action) {
        int dx = calculateDxToMakeVisible(view, 0);
        int dy = calculateDyToMakeVisible(view, 0);
        int time = calculateTimeForScrolling((int) Math.sqrt(dx * dx + dy * dy));
        if (time > 0) {
            action.dx = -dx;
            action.dy = -dy;
            action.duration = time;
            action.interpolator = decelerateInterpolator;
            action.changed = true;
        }
    }

    /**
     * Raw bounds, with no decorations, margins or can-scroll check, unlike RecyclerView's.
     */
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        ViewGroup parent = (ViewGroup) view.getParent();
        return fit(view.getLeft(), view.getRight(), parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), snapPreference);
    }

    public int calculateDyToMakeVisible(View view, int snapPreference) {
        ViewGroup parent = (ViewGroup) view.getParent();
        return fit(view.getTop(), view.getBottom(), parent.getPaddingTop(), parent.getHeight() - parent.getPaddingBottom(), snapPreference);
    }

    /** snapPreference -1 aligns the start, 1 the end, 0 moves the least that shows the view. */
    static int fit(int start, int end, int boxStart, int boxEnd, int snapPreference) {
        if (snapPreference < 0) {
            return boxStart - start;
        }
        if (snapPreference > 0) {
            return boxEnd - end;
        }
        if (start < boxStart) {
            return boxStart - start;
        }
        return end > boxEnd ? boxEnd - end : 0;
    }

    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25f / displayMetrics.densityDpi;
    }

    public int calculateTimeForScrolling(int distance) {
        return (int) Math.ceil(Math.abs(distance) * calculateSpeedPerPixel(displayMetrics));
    }
}
