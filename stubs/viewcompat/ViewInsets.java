// Stand-in for AndroidX's ViewCompat.setOnApplyWindowInsetsListener: hands the view's real insets on.
package viewcompat;

import compat.WindowInsetsCompat;
import compat.WindowInsetsListener;

import android.view.View;

public class ViewInsets {
    public static void setOnApplyWindowInsetsListener(View view, WindowInsetsListener listener) {
        // A null listener is wrapped, not cleared as ViewCompat does, so applying insets would
        // then throw.
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.applyInsets(v, new WindowInsetsCompat(insets)).insets);
    }
}
