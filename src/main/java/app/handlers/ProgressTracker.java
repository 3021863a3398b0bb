/*
 * Serves two unrelated roles, chosen by the constructor. Built with an activity, it keeps an ad
 * unit id and starts interstitial loads. Built with a form builder, get() returns that builder's
 * result.
 */
package app.handlers;

import adformats.FullScreenAd;

import base.BaseActivity;

import consent.ConsentFormBuilder;
import consent.ConsentProvider;

import interstitial.AdListener;

/**
 * Kind 0 paces a screen's interstitial ads: ad is the loaded ad, set by InterstitialAdCallback and
 * shown by AudioItemClickListener. Kind 7 provides the consent form's view from its builder.
 */
public final class ProgressTracker extends ConsentProvider {
    public final int kind;
    public final ConsentFormBuilder formBuilder;
    public String unitId;
    public FullScreenAd ad;

    public ProgressTracker(BaseActivity activity, int kind) {
        this.kind = kind;
        // This constructor leaves formBuilder null, so get() can only be used on instances made by
        // the three-argument constructor.
        this.formBuilder = null;
    }

    public ProgressTracker(ConsentProvider activityHolder, int kind, ConsentFormBuilder formBuilder) {
        this.kind = kind;
        this.formBuilder = formBuilder;
    }

    /**
     * Keeps the ad unit id and loads the first ad.
     */
    public void setTitle(String unitId) {
        this.unitId = unitId;
        loadAd(unitId);
    }

    public void loadAd(String unitId) {
        // Every call starts a separate load with a new callback bound to this tracker.
        AdListener.load(unitId, new InterstitialAdCallback(this));
    }

    @Override
    public Object get() {
        return formBuilder.get();
    }
}
