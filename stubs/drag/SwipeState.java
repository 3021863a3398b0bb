// Stand-in: drag.DragHelper under the name the swipe code uses.
package drag;

public class SwipeState extends DragHelper {
}
