// Stand-in for Material's time picker presenter: f() refreshes it.
package com.google.android.material.timepicker;

public class e {
    public int refreshes;

    public void f() {
        refreshes++;
    }
}
