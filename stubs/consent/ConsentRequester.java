// Stand-in for the consent SDK's component, one per process (per application), with its providers.
package consent;

import config.SettingsHolder;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

public class ConsentRequester {
    private static ConsentRequester instance;
    public final Application application;
    public final Object infoProvider;
    public final Object formSourceProvider;
    public final Object executor = new ConsentExecutor();
    public final Object contextFactory;
    public final Object storeProvider;
    public final Object settings = new SettingsHolder();
    public final Object formFactory = new ConsentProvider() {
        @Override
        public Object get() {
            return new ConsentFormClient();
        }
    };

    private ConsentRequester(Application application) {
        this.application = application;
        contextFactory = new ConsentRequestHelper(application);
        ConsentInformation info = new ConsentInformation(this, PreferenceManager.getDefaultSharedPreferences(application));
        infoProvider = new ConsentRequestHelper(info);
        storeProvider = new ConsentRequestHelper(info.store);
        formSourceProvider = new ConsentRequestHelper(new ConsentFormSource(this));
    }

    public static synchronized ConsentRequester getInstance(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentRequester(application);
        }
        return instance;
    }
}
