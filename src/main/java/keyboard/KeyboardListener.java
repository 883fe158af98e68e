/*
 * Heights arrive in pixels, computed by KeyboardHelper and never below zero.
 */
package keyboard;

/**
 * Hears the soft keyboard's height (0 when it is hidden) each time the window's layout changes.
 */
public interface KeyboardListener {

    void onKeyboardHeightChanged(int height);
}
