// Stand-in for Google's banner AdView: loadAd(request) hands the request to its client through TaskRunnable kind 2.
package com.google.android.gms.ads;

import ads.AdRequestWrapper;
import ads.BaseAdView;
import app.tasks.TaskRunnable;

import android.content.Context;
import android.util.AttributeSet;

public class AdView extends BaseAdView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequestWrapper request) {
        new TaskRunnable(this, request, 2, false).run();
    }
}
