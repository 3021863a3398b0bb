// Stand-in for AndroidX's ViewCompat static state.
package compat;

import java.util.WeakHashMap;

public class ViewUtils {
    public static WeakHashMap animatorMap = new WeakHashMap();
}
