// Stand-in for RecyclerView's OrientationHelper base: the layout manager it measures and a reused Rect.
package carousel;

import android.graphics.Rect;
import android.view.View;

/**
 * Unlike RecyclerView's OrientationHelper, this has no createHorizontalHelper or
 * createVerticalHelper factories, and no last total space for getTotalSpaceChange.
 */
public abstract class OrientationHelper {
    public final ItemLayoutManager layoutManager;
    public final Rect tmpRect = new Rect();

    public OrientationHelper(ItemLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getTransformedEndWithDecoration(View view);

    public abstract int getTransformedStartWithDecoration(View view);

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract void offsetChildren(int amount);
}
