/*
 * Runs frame listeners on the next display frame by wrapping each one in a
 * Choreographer.FrameCallback and posting it. The wrapper is kept in a map keyed by listener so
 * that a later remove call can find and cancel that same object. The shared instance holds this
 * map, so posting and removing must go through the same instance. When the flag is false, both
 * calls are passed to FallbackFrameScheduler instead.
 */
package app.frame;

import android.view.Choreographer;

import java.util.HashMap;
import java.util.Map;

public class FrameCallbackManager {

    public static final boolean ENABLE_CHOREOGRAPHER = true;
    public static FrameCallbackManager instance;
    /**
     * Choreographer cancels a callback by the callback object itself, so the wrapper has to be
     * kept. Posting the same listener twice replaces its entry, which leaves only the newer
     * wrapper cancellable.
     */
    public final Map<FrameScheduler.FrameListener, Choreographer.FrameCallback> callbacks = new HashMap();

    public static FrameCallbackManager getInstance() {
        if (instance == null) {
            instance = new FrameCallbackManager();
        }
        return instance;
    }

    public void postFrameCallback(final FrameScheduler.FrameListener listener) {
        if (ENABLE_CHOREOGRAPHER) {
            Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
                @Override
                public void doFrame(long frameTimeNanos) {
                    if (listener != null) {
                        listener.doFrame(frameTimeNanos);
                    }
                }
            };
            this.callbacks.put(listener, frameCallback);
            Choreographer.getInstance().postFrameCallback(frameCallback);
            return;
        }
        // Without Choreographer the fallback scheduler drives the listener
        FallbackFrameScheduler.getInstance().postFrameListener(listener);
    }

    public void removeFrameCallback(FrameScheduler.FrameListener listener) {
        if (ENABLE_CHOREOGRAPHER) {
            Choreographer.FrameCallback frameCallback = this.callbacks.get(listener);
            if (frameCallback != null) {
                this.callbacks.remove(listener);
                Choreographer.getInstance().removeFrameCallback(frameCallback);
                return;
            }
            return;
        }
        FallbackFrameScheduler.getInstance().removeFrameListener(listener);
    }
}
