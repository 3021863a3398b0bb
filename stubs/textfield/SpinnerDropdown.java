// Stand-in for Material's MaterialAutoCompleteTextView: its popup and selection.
package textfield;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import widget.ListPopup;

public class SpinnerDropdown extends AutoCompleteTextView {
    public ListPopup popup;

    public SpinnerDropdown(Context context) {
        super(context);
    }

    public static void applySelection(SpinnerDropdown dropdown, Object item) {
        dropdown.setText(dropdown.convertSelectionToString(item), false);
    }
}
