// Stand-in for AppCompat's spinner dropdown popup.
package widget;

import android.widget.ListAdapter;
import android.widget.Spinner;

public class DropdownPopup {
    public Spinner spinner;
    public ListAdapter adapter;
    public boolean dismissed;

    public void dismiss() {
        dismissed = true;
    }
}
