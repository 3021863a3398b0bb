// Stand-in: compat.ViewUtils under the name the app uses.
package viewcompat;

import java.util.WeakHashMap;

public class ViewUtils {
    public static WeakHashMap cache = compat.ViewUtils.animatorMap;
}
