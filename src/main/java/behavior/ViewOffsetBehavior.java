/*
 * Lays out a child through the coordinator, stores its fresh top and left in a ViewOffsetHelper,
 * then shifts the view by the negated difference between its current and stored position, always
 * reporting the layout as handled.
 */
package behavior;

import coordinator.CoordinatorBehavior;


import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


public abstract class ViewOffsetBehavior extends CoordinatorBehavior {
    public ViewOffsetHelper offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        layoutChild(coordinatorLayout, view, layoutDirection);
        // The helper is made on the first layout only and keeps the view it was given then.
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(view);
        }
        ViewOffsetHelper viewOffsetHelper = offsetHelper;
        View child = viewOffsetHelper.view;
        viewOffsetHelper.layoutTop = child.getTop();
        viewOffsetHelper.layoutLeft = child.getLeft();
        ViewOffsetHelper helper = offsetHelper;
        View offsetView = helper.view;
        // If the top were 50 and the stored top 40, the offset would be -10, moving the view back
        // to 40.
        int topOffset = 0 - (offsetView.getTop() - helper.layoutTop);
        offsetView.offsetTopAndBottom(topOffset);
        offsetView.offsetLeftAndRight(0 - (offsetView.getLeft() - helper.layoutLeft));
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        coordinatorLayout.onLayoutChild(view, layoutDirection);
    }
}
