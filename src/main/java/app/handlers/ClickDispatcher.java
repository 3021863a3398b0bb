/*
 * Routes a view click to one action chosen by mode, casting the stored target to the type that
 * mode expects. Modes 0 to 3 forward to the back dispatcher of a host screen, mode 4 opens a date
 * picker, 5 clears a text field and 6 toggles a dropdown. Any other mode toggles password masking
 * on a text field. Mode and target must match, or the cast throws.
 */
package app.handlers;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.zennezo.englishwordsinmalayalam.CategoryActivity;
import com.zennezo.englishwordsinmalayalam.FavoritesActivity;
import com.zennezo.englishwordsinmalayalam.RandomActivity;
import com.zennezo.englishwordsinmalayalam.WordsActivity;

import textfield.DropdownController;
import textfield.InputFieldHolder;
import textfield.PasswordToggleHelper;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixes both the action taken and the type the target is cast to.
     */
    public final int mode;
    public final Object target;

    public ClickDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                PasswordToggleHelper passwordToggleHelper = (PasswordToggleHelper) this.target;
                TextView textView = passwordToggleHelper.editText;
                if (textView != null) {
                    // The caret position is saved before the masking changes and put back after
                    // it. A negative value means there is no selection, so nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    // A password mask is removed; any other transformation, or none, is replaced
                    // by the mask.
                    if (passwordToggleHelper.editText != null && passwordToggleHelper.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggleHelper.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleHelper.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleHelper.editText.setSelection(selectionEnd);
                    }
                    // The helper refreshes its state only after masking and caret are both
                    // settled.
                    passwordToggleHelper.refreshState();
                    return;
                }
                return;
            }
            case 6: {
                ((DropdownController) this.target).toggle();
                return;
            }
            case 5: {
                InputFieldHolder inputFieldHolder = (InputFieldHolder) this.target;
                EditText editText = inputFieldHolder.editText;
                // A helper with no field does nothing and skips the refresh; a field with null
                // text is only refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    inputFieldHolder.refreshState();
                }
                return;
            }
            case 4: {
                ((MaterialDatePicker) this.target).open();
                throw null;
            }
            case 3: {
                ((WordsActivity) this.target).getBackDispatcher().onBackPressed();
                return;
            }
            case 2: {
                ((RandomActivity) this.target).getBackDispatcher().onBackPressed();
                return;
            }
            case 1: {
                ((FavoritesActivity) this.target).getBackDispatcher().onBackPressed();
                return;
            }
            // Mode 0 falls out of the switch to the category screen's back handling below.
            case 0: 
        }
        ((CategoryActivity) this.target).getBackDispatcher().onBackPressed();
    }
}
