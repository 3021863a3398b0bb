// Stand-in for Material's TextInputLayout: inputFrame is its text field's frame.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public View inputFrame;
}
