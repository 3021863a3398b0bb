// Stand-in for the consent SDK's factories: the first form builds the form's view, the second the loader.
package consent;

import config.SettingsHolder;
import util.AdRequestConfig;

import android.app.Application;

public class ConsentFormBuilder extends ConsentProvider {
    public final ConsentRequestHelper context;
    public final ConsentProvider activityHolder;
    public final ConsentProvider store;
    public final ConsentProvider loader;
    public final ConsentProvider client;
    public final ConsentProvider view;

    public ConsentFormBuilder(ConsentRequestHelper context, ConsentProvider activityHolder, ConsentProvider store,
                              SettingsHolder settings, AdRequestConfig loader, ConsentProvider executor) {
        this.context = context;
        this.activityHolder = activityHolder;
        this.store = store;
        this.loader = loader;
        this.client = null;
        this.view = null;
    }

    public ConsentFormBuilder(ConsentRequestHelper context, ConsentProvider client, ConsentProvider activityHolder,
                              ConsentProvider executor, ConsentRequestHelper formRef, ConsentProvider view) {
        this.context = context;
        this.activityHolder = activityHolder;
        this.store = null;
        this.loader = null;
        this.client = client;
        this.view = view;
    }

    @Override
    public Object get() {
        Application application = (Application) context.get();
        if (view == null) {
            return new ConsentFormView(application, (ConsentInformation.Store) store.get(), loader);
        }
        ConsentFormView formView = (ConsentFormView) view.get();
        formView.client = (ConsentFormClient) client.get();
        return new ConsentFormLoader(application, formView, (ConsentFormLoader.ActivityHolder) activityHolder.get());
    }
}
