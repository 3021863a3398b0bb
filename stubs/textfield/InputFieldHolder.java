// Stand-in for Material's end-icon delegate: its text field, and a count of state refreshes.
package textfield;

import android.widget.EditText;

public class InputFieldHolder {
    public EditText editText;
    public int refreshes;

    public void refreshState() {
        refreshes++;
    }
}
