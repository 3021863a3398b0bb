// Stand-in for Material's CarouselLayoutManager: refreshKeylineState() refreshes its keylines.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public int refreshes;

    public void refreshKeylineState() {
        refreshes++;
    }
}
