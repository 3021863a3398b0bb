// Stand-in for the ad SDK's load callback, which also holds the window's decor-fitting helper.
package callbacks;

import adformats.FullScreenAd;
import aderrors.AdLoadFailure;

import android.view.Window;

public abstract class LoadCallback {
    public LoadCallback(int kind) {
    }

    public abstract void onAdFailedToLoad(AdLoadFailure failure);

    public abstract void onAdLoaded(FullScreenAd ad);

    public static void setDecorFitsWindow(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}
