// Stand-in for a transition controller: it keeps the last call it had.
package transition;

public class AnimationController {
    public String last;
    public AnimationState state;

    public void onStart(AnimationState state) {
        last = "start";
        this.state = state;
    }

    public void onEnd(AnimationState state) {
        last = "end";
        this.state = state;
    }

    public void onCancel(AnimationState state) {
        last = "cancel";
        this.state = state;
    }

    public void onPause() {
        last = "pause";
    }

    public void onResume() {
        last = "resume";
    }
}
