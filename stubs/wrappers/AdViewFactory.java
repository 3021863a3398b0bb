// Stand-in for the ad SDK's unwrapper of wrapped views.
package wrappers;

public class AdViewFactory {
    public static Object unwrap(AdViewData data) {
        return data.view;
    }
}
