// Stand-in for AndroidX's WindowInsetsCompat over the platform's WindowInsets.
package compat;

import graphics.Insets;

import android.view.WindowInsets;

public class WindowInsetsCompat {
    public final WindowInsetsCompat impl = this;
    public final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /** type is a WindowInsets.Type mask; 7 is the system bars. */
    public Insets getInsets(int type) {
        // The mask goes unmapped to the API 30 call; WindowInsetsCompat translates it.
        android.graphics.Insets i = insets.getInsets(type);
        return new Insets(i.left, i.top, i.right, i.bottom);
    }
}
