// Stand-in for Material's time picker presenter: invalidate() refreshes it.
package com.google.android.material.timepicker;

public class TimePickerPresenter {
    public int refreshes;

    public void invalidate() {
        refreshes++;
    }
}
