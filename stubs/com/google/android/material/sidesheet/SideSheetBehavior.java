// Stand-in for Material's SideSheetBehavior: its drag helper, its state, and setStateInternal sets the state.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper viewDragHelper;
    public int state;

    /**
     * Only stores it; Material's also notifies callbacks.
     */
    public void setStateInternal(int state) {
        this.state = state;
    }
}
