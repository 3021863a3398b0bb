package app.handlers;

import consent.ConsentInformation;

import com.zennezo.englishwordsinmalayalam.MainActivity;

/**
 * Runs when the form flow ends, including ConsentFormListener's early error returns. It always
 * ends by calling requestConsentForm on the activity.
 */
public final class ConsentDismissCallback {

    public final ConsentFormListener listener;

    public ConsentDismissCallback(ConsentFormListener listener) {
        this.listener = listener;
    }

    public final void onConsentDone() {

        ConsentFormListener consentFormListener = this.listener;

        ConsentInformation consentInformation = consentFormListener.activity.consentInfo;
        boolean infoUpdated;
        synchronized (consentInformation.lock) {
            infoUpdated = consentInformation.infoUpdated;
        }

        if (infoUpdated) {
            consentInformation.store.preferences.getInt("consent_status", 0);
        }

        MainActivity activity = consentFormListener.activity;
        activity.requestConsentForm();
    }
}
