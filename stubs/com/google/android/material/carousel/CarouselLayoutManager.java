// Stand-in for Material's CarouselLayoutManager: l0() refreshes its keylines.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public int refreshes;

    public void l0() {
        refreshes++;
    }
}
