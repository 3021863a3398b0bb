/*
 * Serves as both a window insets listener and an animation callback, with behaviour set by mode.
 * For transitions, modes 8 to 11 forward start, end, cancel and pause to the controller, and any
 * other mode resumes it. For insets, every mode pads the view with the values from getInsets(7)
 * and returns the incoming insets object unchanged.
 */
package app.handlers;

import graphics.Insets;

import compat.WindowInsetsCompat;
import compat.WindowInsetsListener;

import android.view.View;

import transition.AnimationCallback;
import transition.AnimationController;
import transition.AnimationState;

import textfield.InsetsListener;

public final class MultiListener implements WindowInsetsListener, AnimationCallback, InsetsListener {
    /**
     * Set once at construction, so one instance always takes the same branch in each callback.
     */
    public final int mode;

    public MultiListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void runTransition(AnimationController animationController, AnimationState animationState) {
        // Only start, end and cancel receive the animation state; pause and resume act on the
        // controller alone.
        switch (this.mode) {
            default: {
                animationController.onResume();
                return;
            }
            case 11: {
                animationController.onPause();
                return;
            }
            case 10: {
                animationController.onCancel(animationState);
                return;
            }
            case 9: {
                animationController.onEnd(animationState);
                return;
            }
            // Mode 8 falls out of the switch into onStart below.
            case 8: 
        }
        animationController.onStart(animationState);
    }

    @Override
    public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsets) {
        // Every mode applies the same padding. Mode 0 reaches the block after the switch.
        switch (this.mode) {
            default: {
                // The view's padding is replaced, not added to. Insets of left 0, top 24, right 0,
                // bottom 48 give exactly that padding.
                Insets insets = windowInsets.impl.getInsets(7);
                int left = insets.left;
                int right = insets.right;
                int bottom = insets.bottom;
                view.setPadding(left, insets.top, right, bottom);
                return windowInsets;
            }
            case 4: {
                Insets insets = windowInsets.impl.getInsets(7);
                int left = insets.left;
                int right = insets.right;
                int bottom = insets.bottom;
                view.setPadding(left, insets.top, right, bottom);
                return windowInsets;
            }
            case 3: {
                Insets insets = windowInsets.impl.getInsets(7);
                int left = insets.left;
                int right = insets.right;
                int bottom = insets.bottom;
                view.setPadding(left, insets.top, right, bottom);
                return windowInsets;
            }
            case 2: {
                Insets insets = windowInsets.impl.getInsets(7);
                int left = insets.left;
                int right = insets.right;
                int bottom = insets.bottom;
                view.setPadding(left, insets.top, right, bottom);
                return windowInsets;
            }
            case 1: {
                Insets insets = windowInsets.impl.getInsets(7);
                int left = insets.left;
                int right = insets.right;
                int bottom = insets.bottom;
                view.setPadding(left, insets.top, right, bottom);
                return windowInsets;
            }
            case 0: 
        }
        Insets insets = windowInsets.impl.getInsets(7);
        int left = insets.left;
        int right = insets.right;
        int bottom = insets.bottom;
        view.setPadding(left, insets.top, right, bottom);
        return windowInsets;
    }
}
