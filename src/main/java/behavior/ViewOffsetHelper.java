/*
 * Keeps a view with a stored base height and base top padding; as an insets listener it sets the
 * view's height and top padding to those bases plus the top inset, and returns the insets
 * unchanged.
 */
package behavior;

import viewcompat.WindowInsetsListener;
import viewcompat.WindowInsetsCompat;

import android.view.View;

public final class ViewOffsetHelper implements WindowInsetsListener {
    public int layoutLeft;
    public int layoutTop;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    @Override
    public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int topInset = windowInsetsCompat.impl.getInsets(7).top;
        View target = this.view;
        int baseHeight = this.layoutTop;
        // A negative base leaves the height alone; a base of 100 with a top inset of 24 gives a
        // height of 124.
        if (baseHeight >= 0) {
            target.getLayoutParams().height = baseHeight + topInset;
            target.setLayoutParams(target.getLayoutParams());
        }
        // The padding is rebuilt from the stored base each time, so repeated inset passes do not
        // stack.
        target.setPadding(target.getPaddingLeft(), this.layoutLeft + topInset, target.getPaddingRight(), target.getPaddingBottom());
        return windowInsetsCompat;
    }

    public ViewOffsetHelper(View view, int layoutTop, int layoutLeft) {
        this.layoutTop = layoutTop;
        this.view = view;
        this.layoutLeft = layoutLeft;
    }
}
