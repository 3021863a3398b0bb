// Stand-in for Material's SwipeDismissBehavior.
package com.google.android.material.behavior;

import drag.SwipeState;

public class SwipeDismissBehavior {
    public SwipeState viewDragHelper;
}
