// Stand-in for AndroidX's OnApplyWindowInsetsListener.
package compat;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets);
}
