// Stand-in for the ad SDK's banner view; its client keeps the last request, nothing is fetched.
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public static class Client {
        public Object request;

        public void loadAd(Object request) {
            this.request = request;
        }
    }

    public Client client = new Client();

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
