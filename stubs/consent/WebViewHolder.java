// Stand-in for the consent SDK's web view.
package consent;

import android.content.Context;
import android.webkit.WebView;

public class WebViewHolder extends WebView {
    public WebViewHolder(Context context) {
        super(context);
    }
}
