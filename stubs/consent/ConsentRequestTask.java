// Stand-in for the consent SDK's info update. There is no consent server: a device with no stored
// status is answered as one where consent is required (2); a stored status stays.
package consent;

import app.handlers.ConsentFormListener;
import callbacks.UpdateFailureListener;
import consentconfig.ConsentDebugSettings;

import android.app.Activity;
import android.content.SharedPreferences;

public class ConsentRequestTask implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final ConsentFormListener successListener;
    public final UpdateFailureListener failureListener;

    public ConsentRequestTask(ConsentRequester requester, Activity activity, ConsentDebugSettings settings,
                              ConsentFormListener successListener, UpdateFailureListener failureListener) {
        this.requester = requester;
        this.activity = activity;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            MainHandler.handler.post(() -> failureListener.onConsentInfoUpdateFailure(new ConsentError("The activity is finishing.", 1)));
            return;
        }
        ConsentInformation info = (ConsentInformation) ((ConsentProvider) requester.infoProvider).get();
        SharedPreferences preferences = info.store.preferences;
        if (!preferences.contains("consent_status")) {
            preferences.edit().putInt("consent_status", 2).commit();
        }
        ((ConsentFormSource) ((ConsentProvider) requester.formSourceProvider).get()).formRef.set(new ConsentFormRef());
        MainHandler.handler.post(() -> {
            synchronized (info.lock) {
                info.infoUpdated = true;
            }
            successListener.onConsentInfoUpdateSuccess();
        });
    }
}
