// Stand-in for the ad SDK's interstitial ad: no network; a load answers on the main thread.
package interstitial;

import adformats.FullScreenAd;
import aderrors.AdLoadFailure;
import callbacks.LoadCallback;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdListener extends FullScreenAd {
    public Activity shownOn;

    /**
     * Only records the activity; nothing is displayed, unlike the SDK, which shows the ad full
     * screen.
     */
    public void show(Activity activity) {
        shownOn = activity;
    }

    public static void load(String unitId, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdLoadFailure("The ad unit id is empty."));
            } else {
                callback.onAdLoaded(new AdListener());
            }
        });
    }
}
