// Stand-in for the ad SDK's wrapped view.
package wrappers;

import android.view.View;

public class AdViewData {
    public View view;
}
