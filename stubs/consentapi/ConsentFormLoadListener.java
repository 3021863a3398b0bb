// Stand-in for the consent SDK's form-load listener.
package consentapi;

import consent.ConsentFormLoader;

public interface ConsentFormLoadListener {
    void showConsentForm(ConsentFormLoader form);
}
