// Stand-in for Material's dropdown end icon controller.
package textfield;

public class DropdownController {
    public boolean showing;

    public void toggle() {
        showing = !showing;
    }
}
