// Stand-in for the consent SDK's consent information; consent_status lives in the store's preferences.
package consent;

import android.content.SharedPreferences;

public class ConsentInformation {
    public static class Store {
        public final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    public final Object lock = new Object();
    public boolean updateRequested;
    public boolean infoUpdated;
    public final Store store;
    public final ConsentRequester requester;

    public ConsentInformation(ConsentRequester requester, SharedPreferences preferences) {
        this.requester = requester;
        this.store = new Store(preferences);
    }
}
