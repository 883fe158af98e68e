/*
 * It has one method with no arguments, so a lambda can serve as the handler.
 */
package stream;

/**
 * Told when a player or recorder has carried out a seek.
 */
public interface FrameHandler {
    void onSeekComplete();
}
