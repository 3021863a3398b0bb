/*
 * Handles a failed consent update by logging the error's message as a warning under the "Consent"
 * tag.
 */
package callbacks;

import android.util.Log;

import consent.ConsentError;

/**
 * The consent information update failed: the error is logged and the app goes on without a form.
 */
public final class UpdateFailureListener {
    public final void onConsentInfoUpdateFailure(ConsentError error) {
        Log.w("Consent", "Consent update failed: " + error.message);
    }
}
