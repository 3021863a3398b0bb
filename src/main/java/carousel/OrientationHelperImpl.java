/*
 * Maps OrientationHelper's start, end, size and offset questions onto one axis of an
 * ItemLayoutManager. Orientation 0 answers with widths, left and right padding, margins and
 * insets, and any other value answers with the vertical counterparts. Each method reads the
 * manager's current size, padding and measure modes at call time, so results follow any resize.
 * Methods that take a child view cast its layout params to ItemLayoutParams and throw if they are
 * another type.
 */
package carousel;

import android.view.View;

public final class OrientationHelperImpl extends OrientationHelper {
    // 0 measures along the horizontal axis, any other value along the vertical one
    public final int orientation;

    /**
     * The orientation is fixed at construction; nothing switches the axis later.
     */
    public OrientationHelperImpl(ItemLayoutManager layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    @Override
    public int getEndAfterPadding() {
        switch (this.orientation) {
            case 0:
                // With a width of 1080 and right padding of 16, the end after padding is 1064.
                return layoutManager.width - layoutManager.getPaddingRight();
            default:
                return layoutManager.height - layoutManager.getPaddingBottom();
        }
    }

    /**
     * Measure mode along the main axis. getModeInOther() returns the opposite axis, so the two
     * branches must stay mirrored.
     */
    @Override
    public int getMode() {
        switch (this.orientation) {
            case 0:
                return layoutManager.widthMode;
            default:
                return layoutManager.heightMode;
        }
    }

    @Override
    public final int getTotalSpace() {
        switch (this.orientation) {
            case 0:
                // A width of 1080 with 16 padding on each side leaves 1048 pixels of usable space.
                return layoutManager.width - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
            default:
                return layoutManager.height - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getStartAfterPadding() {
        switch (this.orientation) {
            case 0:
                return layoutManager.getPaddingLeft();
            default:
                return layoutManager.getPaddingTop();
        }
    }

    @Override
    public int getEndPadding() {
        switch (this.orientation) {
            case 0:
                return layoutManager.getPaddingRight();
            default:
                return layoutManager.getPaddingBottom();
        }
    }

    @Override
    public int getModeInOther() {
        switch (this.orientation) {
            case 0:
                return layoutManager.heightMode;
            default:
                return layoutManager.widthMode;
        }
    }

    @Override
    public int getEnd() {
        switch (this.orientation) {
            case 0:
                // This is the raw end edge including the end padding, unlike getEndAfterPadding().
                return layoutManager.width;
            default:
                return layoutManager.height;
        }
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        switch (this.orientation) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                // Gives the size across the main axis; for a horizontal helper that is the
                // decorated height plus the vertical margins.
                return ItemLayoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                return ItemLayoutManager.getDecoratedMeasuredWidth(view) + params2.leftMargin + params2.rightMargin;
        }
    }

    @Override
    public int getTransformedStartWithDecoration(View view) {
        switch (this.orientation) {
            case 0:
                // The bounding box is written into the shared tmpRect, so its contents hold only
                // until the next call that fills it.
                layoutManager.getBoundingBox(view, tmpRect);
                return tmpRect.left;
            default:
                layoutManager.getBoundingBox(view, tmpRect);
                return tmpRect.top;
        }
    }

    /**
     * End edge of the bounding box. It shares the Rect that getTransformedStartWithDecoration()
     * refills.
     */
    @Override
    public int getTransformedEndWithDecoration(View view) {
        switch (this.orientation) {
            case 0:
                layoutManager.getBoundingBox(view, tmpRect);
                return tmpRect.right;
            default:
                layoutManager.getBoundingBox(view, tmpRect);
                return tmpRect.bottom;
        }
    }

    @Override
    public int getDecoratedStart(View view) {
        switch (this.orientation) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                // A view at left 100 with a decor inset of 8 and a left margin of 4 starts at 88.
                return (view.getLeft() - params.decorInsets.left) - params.leftMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                return (view.getTop() - params2.decorInsets.top) - params2.topMargin;
        }
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        switch (this.orientation) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                // Margins are added to the decorated size, so a view 200 wide with margins of 4
                // and 6 measures 210.
                return ItemLayoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                return ItemLayoutManager.getDecoratedMeasuredHeight(view) + params2.topMargin + params2.bottomMargin;
        }
    }

    @Override
    public void offsetChildren(int amount) {
        switch (this.orientation) {
            case 0:
                layoutManager.offsetChildrenHorizontal(amount);
                return;
            default:
                layoutManager.offsetChildrenVertical(amount);
                return;
        }
    }

    @Override
    public int getDecoratedEnd(View view) {
        switch (this.orientation) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                // Mirrors getDecoratedStart: a view with right 300, a decor inset of 8 and a
                // margin of 4 ends at 312.
                return view.getRight() + params.decorInsets.right + params.rightMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                return view.getBottom() + params2.decorInsets.bottom + params2.bottomMargin;
        }
    }
}
