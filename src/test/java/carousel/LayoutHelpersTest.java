/*
 * Robolectric checks of layout helpers: an orientation helper's padding and decorated-size
 * arithmetic on both axes, a smooth scroller's snap action, an offset behavior's layout pass and
 * an offset helper's inset handling. The first two tests share the fields below. Every view made
 * by child() is added to parent, and manager reads parent's padding plus the sizes and modes each
 * test assigns, so a test must set those before building helpers from manager.
 */
package carousel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import behavior.ViewOffsetBehavior;
import behavior.ViewOffsetHelper;
import com.google.android.material.carousel.CarouselLayoutManager;
import viewcompat.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutHelpersTest {
    final Context context = RuntimeEnvironment.getApplication();
    final FrameLayout parent = new FrameLayout(context);
    /**
     * manager wraps parent, so padding set on parent shows up in the helpers' start and end
     * values.
     */
    final ItemLayoutManager manager = new ItemLayoutManager(parent);

    /**
     * Every child gets 8 px margins and 4 px decor insets on each side, so its decorated edges lie
     * 12 px outside its bounds and its decorated sizes are 24 px larger. It is measured exactly to
     * the given bounds, so its measured width and height match them.
     */
    View child(int left, int top, int right, int bottom) {
        View child = new View(context);
        ItemLayoutParams params = new ItemLayoutParams(right - left, bottom - top);
        params.setMargins(8, 8, 8, 8);
        params.decorInsets.set(4, 4, 4, 4);
        parent.addView(child);
        child.setLayoutParams(params);
        child.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY));
        child.layout(left, top, right, bottom);
        return child;
    }

    @Test
    public void orientationHelperMeasuresAlongEitherAxis() {
        parent.setPadding(40, 20, 40, 30);
        manager.width = 1080;
        manager.height = 1920;
        manager.widthMode = View.MeasureSpec.EXACTLY;
        manager.heightMode = View.MeasureSpec.AT_MOST;
        // With 40 px padding left and right and width 1080, end after padding is 1080-40=1040 and
        // total space is 1040-40=1000. The child at 100..300 has decorated start 100-4-8=88 and
        // decorated measurement 200+24=224. Its transformed start is 96, which subtracts only the
        // decor inset and not the margin.
        View child = child(100, 50, 300, 150);
        OrientationHelperImpl h = new OrientationHelperImpl(manager, 0);
        OrientationHelperImpl v = new OrientationHelperImpl(manager, 1);
        int exactly = View.MeasureSpec.EXACTLY;
        int atMost = View.MeasureSpec.AT_MOST;
        assertArrayEquals(new int[]{1040, 1000, 40, 40, 1080, exactly, atMost, 88, 312, 224, 124, 96, 304},
                new int[]{h.getEndAfterPadding(), h.getTotalSpace(), h.getStartAfterPadding(), h.getEndPadding(),
                        h.getEnd(), h.getMode(), h.getModeInOther(), h.getDecoratedStart(child), h.getDecoratedEnd(child),
                        h.getDecoratedMeasurement(child), h.getDecoratedMeasurementInOther(child),
                        h.getTransformedStartWithDecoration(child), h.getTransformedEndWithDecoration(child)});
        // Vertically, padding of 20 and 30 gives 1920-30=1890 and 1890-20=1870. Mode and
        // mode-in-other swap because this helper reads the height mode for its own axis.
        assertArrayEquals(new int[]{1890, 1870, 20, 30, 1920, atMost, exactly, 38, 162, 124, 224, 46, 154},
                new int[]{v.getEndAfterPadding(), v.getTotalSpace(), v.getStartAfterPadding(), v.getEndPadding(),
                        v.getEnd(), v.getMode(), v.getModeInOther(), v.getDecoratedStart(child), v.getDecoratedEnd(child),
                        v.getDecoratedMeasurement(child), v.getDecoratedMeasurementInOther(child),
                        v.getTransformedStartWithDecoration(child), v.getTransformedEndWithDecoration(child)});
        // offsetChildren moves children along the helper's own axis only, so left goes from 100 to
        // 105 and top from 50 to 45.
        h.offsetChildren(5);
        v.offsetChildren(-5);
        assertEquals(105, child.getLeft());
        assertEquals(45, child.getTop());
    }

    @Test
    public void smoothScrollerSnapsWithCappedTimeOrNotAtAll() {
        // The expected durations below are tied to this density.
        context.getResources().getDisplayMetrics().densityDpi = 420;
        parent.setPadding(40, 20, 40, 30);
        manager.width = 1080;
        manager.height = 1920;
        PageSnapHelper snapHelper = new PageSnapHelper();
        snapHelper.recyclerView.layoutManager = manager;
        CarouselSmoothScroller scroller = new CarouselSmoothScroller(snapHelper, context, 0);
        // Each child is 100 x 100 and centred at (540+dx, 955), which is the centre of the padded
        // area (40+1000/2, 20+1870/2). The snap distance is therefore dx horizontally and 0
        // vertically.
        int[] dx = {100, 1000, 0};
        // A zero distance yields no action at all: duration 0, no interpolator and changed false.
        // 1000 px takes only about four times as long as 100 px.
        int[] expected = {72, 298, 0};
        for (int i = 0; i < 3; i++) {
            ScrollAction action = new ScrollAction();
            scroller.onTargetFound(child(490 + dx[i], 905, 590 + dx[i], 1005), action);
            assertEquals(expected[i], action.duration);
            assertEquals(expected[i] == 0 ? 0 : dx[i], action.dx);
            assertEquals(0, action.dy);
            assertEquals(expected[i] != 0, action.changed);
            assertSame(expected[i] == 0 ? null : scroller.decelerateInterpolator, action.interpolator);
        }

        // Built on a CarouselLayoutManager, the scroller asks for no movement even for a view far
        // outside the parent, and it gives no scroll vector.
        CarouselSmoothScroller carousel = new CarouselSmoothScroller(new CarouselLayoutManager(), context, 1);
        View offscreen = child(2000, 3000, 2100, 3100);
        assertEquals(0, carousel.calculateDxToMakeVisible(offscreen, 0));
        assertEquals(0, carousel.calculateDyToMakeVisible(offscreen, 0));
        assertNull(carousel.computeScrollVectorForPosition(3));
    }

    @Test
    public void offsetBehaviorLaysOutAndKeepsTheLayoutPosition() {
        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        coordinator.setPadding(10, 10, 10, 10);
        View child = new View(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(50, 50);
        params.setMargins(5, 5, 5, 5);
        coordinator.addView(child, params);
        child.measure(View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        ViewOffsetBehavior behavior = new ViewOffsetBehavior() {
        };
        // The first layout places the child at padding plus margin, 10+5=15, and records that
        // position in a new offset helper.
        behavior.onLayoutChild(coordinator, child, 0);
        ViewOffsetHelper helper = behavior.offsetHelper;
        child.offsetTopAndBottom(30);
        // Laying out again after moving the child must reuse the same helper and put the child
        // back at 15, with the recorded layout position unchanged.
        behavior.onLayoutChild(coordinator, child, 0);
        assertSame(helper, behavior.offsetHelper);
        assertArrayEquals(new int[]{15, 15, 15, 15}, new int[]{child.getLeft(), child.getTop(), helper.layoutLeft, helper.layoutTop});
    }

    @Test
    public void offsetHelperGrowsByTheTopInset() {
        // With a 24 px top system-bar inset, a fixed height of 100 grows to 124 and WRAP_CONTENT
        // is left as it is. Top padding becomes 8+24=32 in both cases, 8 being the value passed to
        // the helper.
        WindowInsetsCompat insets = new WindowInsetsCompat(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 24, 0, 0)).build());
        int[] heights = {100, ViewGroup.LayoutParams.WRAP_CONTENT};
        int[] expected = {124, ViewGroup.LayoutParams.WRAP_CONTENT};
        for (int i = 0; i < 2; i++) {
            View view = new View(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(100, heights[i]));
            // applyInsets hands back the same insets object it received.
            assertSame(insets, new ViewOffsetHelper(view, heights[i], 8).applyInsets(view, insets));
            assertEquals(expected[i], view.getLayoutParams().height);
            assertEquals(32, view.getPaddingTop());
        }
    }
}
