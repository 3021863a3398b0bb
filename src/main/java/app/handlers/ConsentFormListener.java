package app.handlers;

import callbacks.LoadCallback;
import consent.ConsentError;
import consent.ConsentFormClient;
import consent.ConsentFormLoader;
import consent.ConsentFormView;
import consent.ConsentInformation;
import consent.ConsentLifecycleCallbacks;
import consent.ConsentTask;
import consent.MainHandler;
import consentapi.ConsentFormLoadListener;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.zennezo.englishwordsinmalayalam.MainActivity;

import java.util.Objects;

/**
 * Shows a loaded consent form over MainActivity only when the stored consent_status is 2. Any
 * other status does nothing.
 */
public final class ConsentFormListener implements ConsentFormLoadListener {

    public final MainActivity activity;

    public ConsentFormListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The consent information update succeeded: the form is built and loaded.
     */
    public void onConsentInfoUpdateSuccess() {
        activity.requestConsentForm();
    }

    @Override // consentapi.ConsentFormLoadListener
    public void showConsentForm(ConsentFormLoader consentForm) {

        MainActivity activity = this.activity;
        activity.getClass();

        ConsentInformation consentInformation = activity.consentInfo;
        boolean infoUpdated;
        synchronized (consentInformation.lock) {
            infoUpdated = consentInformation.infoUpdated;
        }

        // The status reads as 0 until the consent info has been updated, so the form never shows
        // before that.
        if ((!infoUpdated ? 0 : consentInformation.store.preferences.getInt("consent_status", 0)) == 2) {
            ConsentDismissCallback callback = new ConsentDismissCallback(this);

            ConsentFormLoader consentFormLoader = consentForm;

            Handler handler = MainHandler.handler;

            // Throws before any state changes when called off the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // compareAndSet makes showing one-shot per loader. A repeat call builds an error and
            // goes straight to onConsentDone.
            if (!consentFormLoader.showCalled.compareAndSet(false, true)) {
                new ConsentError(!consentFormLoader.privacyOptions ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.", 3).toFormError();
                callback.onConsentDone();
                return;
            }

            ConsentFormView formView = consentFormLoader.formView;
            ConsentFormClient client = formView.client;
            Objects.requireNonNull(client);
            ConsentTask task = new ConsentTask(client, 0);
            formView.handler.post(task);

            ConsentLifecycleCallbacks lifecycleCallbacks = new ConsentLifecycleCallbacks(consentFormLoader, activity);
            consentFormLoader.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            consentFormLoader.lifecycleCallbacks.set(lifecycleCallbacks);
            consentFormLoader.activityHolder.activity = activity;
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(consentFormLoader.formView);
            // Not cancelable, so Back cannot dismiss the form.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window == null) {
                new ConsentError("Activity with null windows is passed in.", 3).toFormError();
                callback.onConsentDone();
                return;
            }
            // MATCH_PARENT in both directions, a transparent background, and 16777216 is
            // FLAG_HARDWARE_ACCELERATED.
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setFlags(16777216, 16777216);

            LoadCallback.setDecorFitsWindow(window, false);
            // The dismiss callback is stored before show(), so it is in place once the dialog is
            // visible.
            consentFormLoader.dismissCallback.set(callback);
            dialog.show();
            consentFormLoader.dialog = dialog;
            // This event is sent only after the dialog is shown and stored on the loader.
            consentFormLoader.formView.dispatchEvent("UMP_messagePresented", "");
        }
    }
}
