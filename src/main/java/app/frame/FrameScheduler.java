/*
 * Listeners get the frame time in nanoseconds. To run on every frame, a listener posts itself
 * again from doFrame.
 */
package app.frame;

/**
 * Calls a listener back once on the next frame.
 */
public abstract class FrameScheduler {

    public interface FrameListener {
        void doFrame(long frameTimeNanos);
    }

    public abstract void postFrameListener(FrameListener listener);

    public abstract void removeFrameListener(FrameListener listener);
}
