/*
 * Routes a list-item click by mode. Mode 0 opens the word list for the tapped category, and mode 1
 * passes a popup pick to its spinner and closes the popup. Any other mode applies the dropdown
 * selection, replays the click to the dropdown's own listener, then dismisses the popup.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zennezo.englishwordsinmalayalam.CategoryActivity;
import com.zennezo.englishwordsinmalayalam.WordsActivity;

import widget.DropdownPopup;
import widget.ListPopup;

import textfield.SpinnerDropdown;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Object target;

    public ItemClickDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adaptorView, View view, int position, long id) {
        switch (this.mode) {
            default: {
                SpinnerDropdown spinnerDropdown = (SpinnerDropdown) this.target;
                Object item;
                // A negative position means no item was given, so the item comes from the popup's
                // current selection, or is null if the popup is hidden.
                if (position < 0) {
                    ListPopup popup = spinnerDropdown.popup;
                    item = !popup.popupWindow.isShowing() ? null : popup.listView.getSelectedItem();
                } else {
                    item = spinnerDropdown.getAdapter().getItem(position);
                }
                SpinnerDropdown.applySelection(spinnerDropdown, item);
                AdapterView.OnItemClickListener onItemClickListener = spinnerDropdown.getOnItemClickListener();
                ListPopup listPopup = spinnerDropdown.popup;
                if (onItemClickListener != null) {
                    // fall back to the popup's current selection
                    if (view == null || position < 0) {
                        view = listPopup.popupWindow.isShowing() ? listPopup.listView.getSelectedView() : null;
                        // Each value is read only while the popup shows. Otherwise the listener
                        // gets a null view, position -1 and id Long.MIN_VALUE.
                        position = listPopup.popupWindow.isShowing() ? listPopup.listView.getSelectedItemPosition() : -1;
                        id = listPopup.popupWindow.isShowing() ? listPopup.listView.getSelectedItemId() : Long.MIN_VALUE;
                    }
                    onItemClickListener.onItemClick(listPopup.listView, view, position, id);
                }
                listPopup.dismiss();
                return;
            }
            case 1: {
                DropdownPopup dropDownPopup = (DropdownPopup) this.target;
                // The click is replayed only when the spinner has a listener, using the adapter's
                // id for that position.
                dropDownPopup.spinner.setSelection(position);
                if (dropDownPopup.spinner.getOnItemClickListener() != null) {
                    dropDownPopup.spinner.performItemClick(view, position, dropDownPopup.adapter.getItemId(position));
                }
                dropDownPopup.dismiss();
                return;
            }
            case 0: 
        }
        CategoryActivity categoryActivity = (CategoryActivity) this.target;
        Intent intent = new Intent(categoryActivity, WordsActivity.class);
        ((Integer) categoryActivity.categoryIds.get(position)).getClass();
        // The key is position times 100, so position 3 gives 300; the zero branch gives the same 0
        // the product would.
        int key = position == 0 ? 0 : position * 100;
        intent.putExtra("key", key);
        intent.putExtra("position", position);
        categoryActivity.startActivity(intent);
    }
}
