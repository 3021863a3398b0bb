// Stand-in for the consent SDK's loaded form: load hands it to the listener on the main thread.
package consent;

import consentapi.ConsentFormLoadListener;
import consentconfig.ConsentDebugSettings;
import graphics.AdRequestConfig;
import results.CallbackSink;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormLoader {
    public static class ActivityHolder {
        public Activity activity;
    }

    public final AtomicBoolean showCalled = new AtomicBoolean();
    public boolean privacyOptions;
    public final ConsentFormView formView;
    public final Application application;
    public final AtomicReference lifecycleCallbacks = new AtomicReference();
    public final ActivityHolder activityHolder;
    public final AtomicReference dismissCallback = new AtomicReference();
    public Dialog dialog;
    public AdRequestConfig loadedWith;

    public ConsentFormLoader(Application application, ConsentFormView formView, ActivityHolder activityHolder) {
        this.application = application;
        this.formView = formView;
        this.activityHolder = activityHolder;
    }

    public void load(ConsentFormLoadListener listener, ConsentDebugSettings settings) {
        MainHandler.handler.post(() -> listener.showConsentForm(this));
    }

    public void load(AdRequestConfig config, CallbackSink sink) {
        loadedWith = config;
    }
}
