// Stand-in for Material's clear-text end icon.
package endicons;

public class ClearTextIconDelegate {
    public boolean iconShown;

    /**
     * Only sets the flag; Material's delegate starts fade and scale animations.
     */
    public void animateIcon(boolean show) {
        iconShown = show;
    }
}
