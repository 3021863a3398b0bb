// Stand-in for Material's dropdown end icon.
package endicons;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean iconChecked;
    public boolean popupDirty;

    public void setIconChecked(boolean checked) {
        iconChecked = checked;
    }
}
