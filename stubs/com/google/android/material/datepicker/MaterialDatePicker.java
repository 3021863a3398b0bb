// Stand-in for Material's date picker: open() opens it.
package com.google.android.material.datepicker;

public class MaterialDatePicker {
    public boolean opened;

    public void open() {
        opened = true;
    }
}
