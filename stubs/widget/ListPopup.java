// Stand-in for AppCompat's ListPopupWindow: dismiss() closes its PopupWindow.
package widget;

import android.widget.ListView;
import android.widget.PopupWindow;

public class ListPopup {
    public PopupWindow popupWindow;
    public ListView listView;

    public void dismiss() {
        popupWindow.dismiss();
    }
}
