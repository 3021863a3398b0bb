// Stand-in: compat.WindowInsetsCompat under the name the behavior code uses.
package viewcompat;

import android.view.WindowInsets;

public class WindowInsetsCompat extends compat.WindowInsetsCompat {
    public WindowInsetsCompat(WindowInsets insets) {
        super(insets);
    }
}
