// Stand-in for the ad SDK's holder of the view that ads are added to.
package adclient;

import android.view.ViewGroup;

public class ViewContainer {
    public ViewGroup container;
}
