// Stand-in for Material's TextInputLayout: k is its text field's frame.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public View k;
}
