// Stand-in for the ad SDK's request builder: the built request is the parameters themselves.
package adclient;

import android.content.Context;

public class AdRequestBuilder {
    public static Object build(Context context, LoadAdParams params) {
        return params;
    }
}
