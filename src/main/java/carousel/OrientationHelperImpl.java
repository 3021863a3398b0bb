package carousel;

import android.graphics.Rect;
import android.view.View;

import androidx.emoji2.text.g_2;

/**
 * Answers the same layout queries along either axis, so callers never branch on orientation
 * themselves. Every method switches on the orientation value fixed in the constructor.
 */
public final class OrientationHelperImpl extends g_2 {
    // 0 measures along the horizontal axis, any other value along the vertical one
    public final int orientation;

    public OrientationHelperImpl(ItemLayoutManager layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    /**
     * End edge of the content area along the main axis: full size minus trailing padding. For
     * example, width 1080 with right padding 40 gives 1040.
     */
    @Override
    public int g() {
        switch (this.orientation) {
            case 0:
                ItemLayoutManager user = (ItemLayoutManager) b;
                return user.width - user.getPaddingRight();
            default:
                ItemLayoutManager user2 = (ItemLayoutManager) b;
                return user2.height - user2.getPaddingBottom();
        }
    }

    /**
     * Measure mode along the main axis. j() returns the opposite axis, so the two branches must
     * stay mirrored.
     */
    @Override
    public int i() {
        switch (this.orientation) {
            case 0:
                return ((ItemLayoutManager) b).widthMode;
            default:
                return ((ItemLayoutManager) b).heightMode;
        }
    }

    /**
     * Space between both paddings along the main axis. For example, 1080 - 40 - 40 = 1000.
     */
    @Override
    public final int l() {
        switch (this.orientation) {
            case 0:
                ItemLayoutManager user = (ItemLayoutManager) b;
                return user.width - user.getPaddingLeft() - user.getPaddingRight();
            default:
                ItemLayoutManager user2 = (ItemLayoutManager) b;
                return user2.height - user2.getPaddingTop() - user2.getPaddingBottom();
        }
    }

    /**
     * Leading padding, where the content area starts on the main axis.
     */
    @Override
    public final int k() {
        switch (this.orientation) {
            case 0:
                return ((ItemLayoutManager) b).getPaddingLeft();
            default:
                return ((ItemLayoutManager) b).getPaddingTop();
        }
    }

    /**
     * Trailing padding on the main axis.
     */
    @Override
    public int h() {
        switch (this.orientation) {
            case 0:
                return ((ItemLayoutManager) b).getPaddingRight();
            default:
                return ((ItemLayoutManager) b).getPaddingBottom();
        }
    }

    /**
     * Measure mode across the main axis: height when horizontal, width when vertical.
     */
    @Override
    public int j() {
        switch (this.orientation) {
            case 0:
                return ((ItemLayoutManager) b).heightMode;
            default:
                return ((ItemLayoutManager) b).widthMode;
        }
    }

    /**
     * Full size along the main axis, padding included.
     */
    @Override
    public int f() {
        switch (this.orientation) {
            case 0:
                return ((ItemLayoutManager) b).width;
            default:
                return ((ItemLayoutManager) b).height;
        }
    }

    /**
     * Cross-axis extent: the decorated size plus both margins on the other axis. A horizontal
     * helper therefore reports height here.
     */
    @Override
    public int d(View view) {
        switch (this.orientation) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                ((ItemLayoutManager) b).getClass();
                return ItemLayoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                ((ItemLayoutManager) b).getClass();
                return ItemLayoutManager.getDecoratedMeasuredWidth(view) + params2.leftMargin + params2.rightMargin;
        }
    }

    /**
     * Start edge of the view's bounding box on the main axis. The same Rect is refilled on every
     * call, so read it before the next call.
     */
    @Override
    public int n(View view) {
        switch (this.orientation) {
            case 0:
                ((ItemLayoutManager) b).getBoundingBox(view, (Rect) c);
                return ((Rect) c).left;
            default:
                ((ItemLayoutManager) b).getBoundingBox(view, (Rect) c);
                return ((Rect) c).top;
        }
    }

    /**
     * End edge of the bounding box. It shares the Rect that n() refills.
     */
    @Override
    public int m(View view) {
        switch (this.orientation) {
            case 0:
                ((ItemLayoutManager) b).getBoundingBox(view, (Rect) c);
                return ((Rect) c).right;
            default:
                ((ItemLayoutManager) b).getBoundingBox(view, (Rect) c);
                return ((Rect) c).bottom;
        }
    }

    /**
     * Start edge including the decoration inset and margin. For example, left 100, inset 4 and
     * margin 8 give 88.
     */
    @Override
    public int e(View view) {
        switch (this.orientation) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                ((ItemLayoutManager) b).getClass();
                return (view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left) - params.leftMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                ((ItemLayoutManager) b).getClass();
                return (view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top) - params2.topMargin;
        }
    }

    /**
     * Main-axis extent including decorations and both margins.
     */
    @Override
    public int c(View view) {
        switch (this.orientation) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                ((ItemLayoutManager) b).getClass();
                return ItemLayoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                ((ItemLayoutManager) b).getClass();
                return ItemLayoutManager.getDecoratedMeasuredHeight(view) + params2.topMargin + params2.bottomMargin;
        }
    }

    /**
     * Shifts every child by amount pixels along the main axis only.
     */
    @Override
    public void o(int amount) {
        switch (this.orientation) {
            case 0:
                ((ItemLayoutManager) b).offsetChildrenHorizontal(amount);
                return;
            default:
                ((ItemLayoutManager) b).offsetChildrenVertical(amount);
                return;
        }
    }

    /**
     * End edge including the decoration inset and margin. For example, right 300 + 4 + 8 = 312.
     */
    @Override
    public int b(View view) {
        switch (this.orientation) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                ((ItemLayoutManager) b).getClass();
                return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + params.rightMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                ((ItemLayoutManager) b).getClass();
                return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + params2.bottomMargin;
        }
    }
}
