package app.handlers;

import adformats.FullScreenAd;
import aderrors.AdLoadFailure;
import callbacks.LoadCallback;

import android.util.Log;

/**
 * Keeps the latest load result on owner. A failure resets it to null, so an ad from an earlier
 * load is not kept.
 */
public final class InterstitialAdCallback extends LoadCallback {
    public final ProgressTracker owner;

    public InterstitialAdCallback(ProgressTracker owner) {
        super(0);
        this.owner = owner;
    }

    @Override // callbacks.LoadCallback
    public final void onAdFailedToLoad(AdLoadFailure loadAdError) {
        Log.i("mInterstitialAd", loadAdError.message);
        this.owner.ad = null;
    }

    @Override // callbacks.LoadCallback
    public final void onAdLoaded(FullScreenAd interstitialAd) {
        this.owner.ad = interstitialAd;
        Log.i("mInterstitialAd", "onAdLoaded");
    }
}
