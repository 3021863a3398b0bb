// Stand-in for AndroidX's ViewDragHelper: it settles while its state says so.
package drag;

public class DragHelper {
    public boolean settling;

    /**
     * Only returns the flag; AndroidX's ViewDragHelper also moves the captured view by its
     * scroller.
     */
    public boolean continueSettling() {
        return settling;
    }
}
