/*
 * The single method takes no arguments and returns nothing.
 */
package lib.shared.ui.anim.guide;

/**
 * A view of the user guide that plays an animation; the guide stops each one when it closes.
 */
public interface GuideAnimatedView {
    void stopAnimation();
}
