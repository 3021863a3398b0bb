// Stand-in for the ad SDK's ad request.
package ads;

import util.AdRequestConfig;

public class AdRequestWrapper {
    public final Object request;

    public AdRequestWrapper(AdRequestConfig config) {
        this.request = config;
    }
}
