/*
 * Checks ClickDispatcher, ItemClickDispatcher and MultiListener, each of which chooses its action
 * by the number passed with its target. The tests drive a click or an item click with chosen
 * arguments, then assert the target's fields, text, selection and popups. Null views are passed
 * where the action does not need one.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.google.android.material.datepicker.MaterialDatePicker;
import textfield.DropdownController;
import textfield.InputFieldHolder;
import textfield.PasswordToggleHelper;
import textfield.SpinnerDropdown;
import transition.AnimationController;
import transition.AnimationState;
import widget.DropdownPopup;
import widget.ListPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchersTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void textFieldClicks() {
        MaterialDatePicker picker = new MaterialDatePicker();
        try {
            // Kind 4 opens the picker and then throws on the null view. The catch confirms that
            // opened was set before the throw.
            new ClickDispatcher(4, picker).onClick(null);
            fail();
        } catch (NullPointerException expected) {
            assertTrue(picker.opened);
        }

        InputFieldHolder clear = new InputFieldHolder();
        clear.editText = new EditText(context);
        clear.editText.setText("word");
        Editable text = clear.editText.getText();
        new ClickDispatcher(5, clear).onClick(null);
        // The same Editable object remains, so kind 5 clears the text in place rather than setting
        // a new one, and it refreshes once.
        assertSame(text, clear.editText.getText());
        assertEquals("", text.toString());
        assertEquals(1, clear.refreshes);

        DropdownController dropdown = new DropdownController();
        new ClickDispatcher(6, dropdown).onClick(null);
        assertTrue(dropdown.showing);

        PasswordToggleHelper password = new PasswordToggleHelper();
        password.editText = new EditText(context);
        password.editText.setText("secret");
        password.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        password.editText.setSelection(3);
        // The first click removes the password mask and the second restores it. The cursor stays
        // at 3 both times, and each click refreshes once, giving 2.
        new ClickDispatcher(7, password).onClick(null);
        assertNull(password.editText.getTransformationMethod());
        assertEquals(3, password.editText.getSelectionEnd());
        new ClickDispatcher(7, password).onClick(null);
        assertTrue(password.editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, password.editText.getSelectionEnd());
        assertEquals(2, password.refreshes);
    }

    @Test
    public void spinnerPopupSelects() {
        DropdownPopup popup = new DropdownPopup();
        popup.spinner = new Spinner(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c"});
        popup.adapter = adapter;
        popup.spinner.setAdapter(adapter);
        // Kind 1 selects position 2 in the spinner and dismisses the popup.
        new ItemClickDispatcher(1, popup).onItemClick(null, null, 2, 2);
        assertEquals(2, popup.spinner.getSelectedItemPosition());
        assertTrue(popup.dismissed);
    }

    @Test
    public void dropdownSelectsARowOrFallsBackToThePopup() {
        String[] items = {"a", "b", "c"};
        Object[] clicked = new Object[3];
        boolean[] shown = {false};
        SpinnerDropdown dropdown = new SpinnerDropdown(context);
        dropdown.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        dropdown.setOnItemClickListener((AdapterView<?> parent, android.view.View view, int position, long id) -> {
            clicked[0] = parent;
            clicked[1] = position;
            clicked[2] = id;
        });
        dropdown.popup = new ListPopup();
        // The list always reports position 2 as selected, which the fallback path reads when no
        // row position is given.
        dropdown.popup.listView = new ListView(context) {
            @Override
            public int getSelectedItemPosition() {
                return 2;
            }
        };
        dropdown.popup.listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        dropdown.popup.popupWindow = new PopupWindow(context) {
            @Override
            public boolean isShowing() {
                return shown[0];
            }

            @Override
            public void dismiss() {
                shown[0] = false;
            }
        };

        // A valid row: the text becomes its item "b", and the listener gets the popup's list as
        // parent and position 1.
        new ItemClickDispatcher(2, dropdown).onItemClick(null, new android.view.View(context), 1, 1);
        assertEquals("b", dropdown.getText().toString());
        assertSame(dropdown.popup.listView, clicked[0]);
        assertEquals(1, clicked[1]);

        // Position -1 with the popup hidden still reaches the listener, with -1 and
        // Long.MIN_VALUE, which is AdapterView's invalid row id.
        new ItemClickDispatcher(2, dropdown).onItemClick(null, null, -1, 0);
        assertEquals(-1, clicked[1]);
        assertEquals(Long.MIN_VALUE, clicked[2]);

        shown[0] = true;
        // With the popup showing, -1 falls back to the list's selected position 2, so the text
        // becomes "c" and the popup is dismissed.
        new ItemClickDispatcher(2, dropdown).onItemClick(null, null, -1, 0);
        assertEquals("c", dropdown.getText().toString());
        assertEquals(2, clicked[1]);
        assertFalse(shown[0]);
    }

    @Test
    public void transitionsByMode() {
        String[] expected = {"start", "end", "cancel", "pause", "resume", "resume"};
        // Modes 8 to 12 map to start, end, cancel, pause and resume, and mode 0 also ends in
        // resume. One state object is shared, while each run gets a fresh controller.
        int[] modes = {8, 9, 10, 11, 12, 0};
        AnimationState state = new AnimationState();
        for (int i = 0; i < modes.length; i++) {
            AnimationController controller = new AnimationController();
            new MultiListener(modes[i]).runTransition(controller, state);
            assertEquals(expected[i], controller.last);
        }
    }
}
