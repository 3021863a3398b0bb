// Stand-in for AndroidX's OnApplyWindowInsetsListener, as the behavior code names it.
package viewcompat;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets);
}
