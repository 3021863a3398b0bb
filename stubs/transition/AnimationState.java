// Stand-in for a transition's state.
package transition;

public class AnimationState {
}
