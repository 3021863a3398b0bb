// Stand-in for RecyclerView's OrientationHelper base: b is the layout manager, c a reused Rect.
package androidx.emoji2.text;

import android.graphics.Rect;
import android.view.View;

import carousel.ItemLayoutManager;

public abstract class g_2 {
    public final Object b;
    public final Object c = new Rect();

    public g_2(ItemLayoutManager layoutManager) {
        this.b = layoutManager;
    }

    public abstract int b(View view);

    public abstract int c(View view);

    public abstract int d(View view);

    public abstract int e(View view);

    public abstract int m(View view);

    public abstract int n(View view);

    public abstract int f();

    public abstract int g();

    public abstract int h();

    public abstract int i();

    public abstract int j();

    public abstract int k();

    public abstract int l();

    public abstract void o(int amount);
}
