// Stand-in for RecyclerView's PagerSnapHelper: the distance from a view's centre to the layout's centre.
package carousel;

import android.view.View;

public class PageSnapHelper {
    public static class RecyclerViewRef {
        public Object layoutManager;

        public Object getLayoutManager() {
            return layoutManager;
        }
    }

    public final RecyclerViewRef recyclerView = new RecyclerViewRef();

    /**
     * Both axes from raw bounds; PagerSnapHelper zeroes an axis that cannot scroll and counts
     * decorations.
     */
    public int[] calculateDistanceToFinalSnap(Object layoutManager, View view) {
        ItemLayoutManager manager = (ItemLayoutManager) layoutManager;
        int centreX = manager.getPaddingLeft() + (manager.width - manager.getPaddingLeft() - manager.getPaddingRight()) / 2;
        int centreY = manager.getPaddingTop() + (manager.height - manager.getPaddingTop() - manager.getPaddingBottom()) / 2;
        return new int[]{(view.getLeft() + view.getRight()) / 2 - centreX, (view.getTop() + view.getBottom()) / 2 - centreY};
    }
}
