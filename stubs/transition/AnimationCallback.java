// Stand-in for a transition callback interface.
package transition;

public interface AnimationCallback {
    void runTransition(AnimationController controller, AnimationState state);
}
