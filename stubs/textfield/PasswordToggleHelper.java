// Stand-in: textfield.InputFieldHolder under the name the password toggle uses.
package textfield;

public class PasswordToggleHelper extends InputFieldHolder {
}
