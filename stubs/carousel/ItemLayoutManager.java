// Stand-in for RecyclerView.LayoutManager over a parent view: its size, measure modes, padding and children.
package carousel;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class ItemLayoutManager {
    public final ViewGroup parent;
    /**
     * Nothing here sets these fields; LayoutManager takes its size and modes from RecyclerView's
     * measure specs.
     */
    public int width;
    public int height;
    public int widthMode;
    public int heightMode;

    public ItemLayoutManager(ViewGroup parent) {
        this.parent = parent;
    }

    /**
     * Reads the parent, which must not be null; RecyclerView's LayoutManager gives 0 padding when
     * it has no RecyclerView.
     */
    public int getPaddingLeft() {
        return parent.getPaddingLeft();
    }

    public int getPaddingTop() {
        return parent.getPaddingTop();
    }

    public int getPaddingRight() {
        return parent.getPaddingRight();
    }

    public int getPaddingBottom() {
        return parent.getPaddingBottom();
    }

    public static int getDecoratedMeasuredWidth(View child) {
        Rect insets = ((ItemLayoutParams) child.getLayoutParams()).decorInsets;
        return child.getMeasuredWidth() + insets.left + insets.right;
    }

    public static int getDecoratedMeasuredHeight(View child) {
        Rect insets = ((ItemLayoutParams) child.getLayoutParams()).decorInsets;
        return child.getMeasuredHeight() + insets.top + insets.bottom;
    }

    /** The child's bounds grown by its decorations' insets. */
    public void getBoundingBox(View child, Rect out) {
        Rect insets = ((ItemLayoutParams) child.getLayoutParams()).decorInsets;
        out.set(child.getLeft() - insets.left, child.getTop() - insets.top, child.getRight() + insets.right, child.getBottom() + insets.bottom);
    }

    public void offsetChildrenHorizontal(int dx) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            parent.getChildAt(i).offsetLeftAndRight(dx);
        }
    }

    public void offsetChildrenVertical(int dy) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            parent.getChildAt(i).offsetTopAndBottom(dy);
        }
    }
}
