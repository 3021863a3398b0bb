/*
 * Smooth scroller whose behaviour depends on mode and host. In mode 0 the host is a page snap
 * helper: on finding the target, the scroller asks the helper for the snap distance and scrolls
 * that far with a deceleration curve, at 100 ms per inch, with a capped duration. In mode 1 the
 * host is a carousel layout manager, and the scroller reports no direction vector and no distance
 * to make the target visible. Other modes defer to the base scroller.
 */
package carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends BaseSmoothScroller {
    // mode 0 scrolls for a page snap helper, mode 1 for a carousel layout manager
    public final int mode;
    public final Object host;

    public CarouselSmoothScroller(Object object, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.host = object;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        switch (mode) {
            case 1:
                ((CarouselLayoutManager) host).getClass();
                return null;
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    @Override
    public void onTargetFound(View view, ScrollAction action) {
        switch (mode) {
            case 0:
                PageSnapHelper snapHelper = (PageSnapHelper) host;
                int[] calculateDistanceToFinalSnap = snapHelper.calculateDistanceToFinalSnap(snapHelper.recyclerView.getLayoutManager(), view);
                int dx = calculateDistanceToFinalSnap[0];
                int dy = calculateDistanceToFinalSnap[1];
                // The scroll time is capped at 100 in mode 0, so dividing by 0.3356 and rounding
                // up yields at most 298; a time of 50 gives 149.
                int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
                // When the time is not positive, the action is left unchanged.
                if (time > 0) {
                    action.dx = dx;
                    action.dy = dy;
                    action.duration = time;
                    action.interpolator = decelerateInterpolator;
                    action.changed = true;
                    return;
                }
                return;
            default:
                super.onTargetFound(view, action);
                return;
        }
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        switch (mode) {
            case 1:
                ((CarouselLayoutManager) host).getClass();
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (mode) {
            case 1:
                ((CarouselLayoutManager) host).getClass();
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 0:
                // At 160 dpi this is 0.625 ms per pixel, so crossing 160 pixels takes 100 ms.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public int calculateTimeForScrolling(int distance) {
        switch (mode) {
            case 0:
                // Whatever the base returns, mode 0 never exceeds 100.
                return Math.min(100, super.calculateTimeForScrolling(distance));
            default:
                return super.calculateTimeForScrolling(distance);
        }
    }
}
