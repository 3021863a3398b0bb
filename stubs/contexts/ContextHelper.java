// Stand-in for AndroidX's ContextCompat.getSystemService.
package contexts;

import android.content.Context;

public class ContextHelper {
    /**
     * This always calls the API 23 overload; ContextCompat falls back to service names on older
     * releases.
     */
    public static <T> T getSystemService(Context context, Class<T> type) {
        return context.getSystemService(type);
    }
}
