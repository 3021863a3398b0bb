// Stand-in for Material's date picker: H() opens it.
package com.google.android.material.datepicker;

public class m_2 {
    public boolean opened;

    public void H() {
        opened = true;
    }
}
