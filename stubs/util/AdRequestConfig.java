// Stand-in for a multi-kind holder of the ad and consent SDKs: kind 1 is an ad request's config,
// kind 18 a provider bound later to a delegate, kind 16 (graphics.AdRequestConfig) holds a value.
package util;

import consent.ConsentProvider;

public class AdRequestConfig extends ConsentProvider {
    public final int kind;
    public Object delegate;
    public Object value;

    public AdRequestConfig(int kind) {
        this.kind = kind;
    }

    public AdRequestConfig(int kind, boolean bound) {
        this.kind = kind;
    }

    public AdRequestConfig(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return ((ConsentProvider) delegate).get();
    }
}
