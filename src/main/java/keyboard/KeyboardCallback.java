/*
 * Both callbacks take no arguments and return nothing; the call itself is the event.
 */
package keyboard;

/**
 * What a keyboard's host hears: the input was sent (its complete button or the editor's send
 * action), or the keyboard was closed.
 */
public interface KeyboardCallback {

    void onComplete();

    void onHide();
}
