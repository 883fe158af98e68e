/*
 * Base for a karaoke player that holds its listener lists, a queue of pending seek requests and a
 * bit-flag PlayerState guarded by its own monitor. Error and progress listeners are each added at
 * most once, and notifyError passes an error code to every error listener. PlayerState lets
 * threads test, switch and wait on playback states, and onInvalidState turns an unexpected state
 * into a reported exception instead of a crash. seekTo only appends a PlaySeekRequest to the queue
 * while holding the queue's lock.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.recordsdk.media.OnProgressListener;

import stream.DataListener;
import stream.ErrorListener;
import stream.FrameHandler;
import stream.FrameSource;
import stream.PlaybackListener;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractKaraPlayer {

    private static final String TAG = "AbstractKaraPlayer";

    /**
     * CopyOnWriteArrayList lets the list be iterated while other threads add or remove listeners,
     * without a ConcurrentModificationException.
     */
    public final List<OnProgressListener> progressListeners = new CopyOnWriteArrayList<>();

    public List<ErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    public PlaybackListener playbackListener;
    /**
     * A plain LinkedList, so each access must hold its monitor, as seekTo does.
     */
    public LinkedList<PlaySeekRequest> seekRequests = new LinkedList<>();
    public List<DataListener> stateListeners = new CopyOnWriteArrayList<>();

    /**
     * May be null, in which case reportCrash drops the report.
     */
    public analytics.EventReporter errorReporter;
    public PlayerState state;
    public boolean released;


    public int seekCounter = 0;

    public void addErrorListener(ErrorListener listener) {
        // Locking the list makes the contains check and the add one step, so two racing calls
        // cannot both add the same listener.
        synchronized (errorListeners) {
            if (!errorListeners.contains(listener)) {
                errorListeners.add(listener);
            }
        }
    }

    public void addProgressListener(OnProgressListener listener) {
        synchronized (progressListeners) {
            if (!progressListeners.contains(listener)) {
                progressListeners.add(listener);
            }
        }
    }

    public void notifyError(int errorCode) {
        // Iterates a snapshot of the copy-on-write list, so a listener that removes itself inside
        // onError does not disturb the loop.
        for (ErrorListener listener : errorListeners) {
            listener.onError(errorCode);
        }
    }

    public final void reportCrash(@NonNull Throwable t, @NonNull String detail) {
        // Read into a local once so the null check and the call see the same reporter even if the
        // field changes concurrently.
        analytics.EventReporter reporter = errorReporter;
        if (reporter != null) {
            reporter.reportError(t, detail);
        }
    }

    public void onInvalidState() {
        // The exception is thrown and caught at once only to give reportCrash a stack trace;
        // nothing propagates, and a null state does nothing.
        try {
            if (state != null) {
                LogUtil.i("AbstractKaraPlayer", "onInvalidState: player state not valid" + state.toString());
                throw new IllegalStateException("player state not valid, " + state.toString());
            }
        } catch (IllegalStateException e) {
            reportCrash(e, e.toString());
        }
    }

    /**
     * Inner, non-static class so log lines can name the owning player; switching, testing and
     * waiting all synchronize on the PlayerState itself.
     */
    public class PlayerState {
        // state values are bit flags, see getStateName
        public int state = 1;

        /**
         * ORs the given flags into a mask and tests for any overlap: isInState(16, 32) with state
         * 32 builds mask 48, and 48 & 32 is 32, so true. With no arguments the mask is 0 and the
         * result false.
         */
        public synchronized boolean isInState(int... states) {
            int expected = 0x00000000;
            for (int i = 0; i < states.length; i++) {
                expected |= states[i];
            }
            return (state & expected) != 0;
        }

        public synchronized void switchState(int newState) {
            LogUtil.i(TAG, "[" + AbstractKaraPlayer.this + "] switch state: " + getStateName(state) + " -> " + getStateName(newState));
            state = newState;
        }

        /**
         * Waits at most once and returns after any wake-up, even if the state still matches;
         * waking needs notify or notifyAll on this PlayerState from another thread.
         */
        public synchronized void waitIfInState(int... states) {
            if (isInState(states)) {
                LogUtil.i(TAG, "[" + AbstractKaraPlayer.this + "] wait, actual: " + state + ", expected: " + Arrays.toString(states));
                try {
                    wait();
                } catch (InterruptedException e) {
                    LogUtil.w(TAG, e.getMessage());
                }
                LogUtil.i(TAG, "[" + AbstractKaraPlayer.this + "] wake, actual: " + state + ", expected: " + Arrays.toString(states));
            }
        }

        /**
         * Rechecks after each wake-up, so it returns only once the state leaves the given set; an
         * interrupt is logged and the wait resumes.
         */
        public synchronized void waitWhileInState(int... states) {
            while (isInState(states)) {
                LogUtil.i(TAG, "[" + AbstractKaraPlayer.this + "] wait, actual: " + state + ", expected: " + Arrays.toString(states));
                try {
                    wait();
                } catch (InterruptedException e) {
                    LogUtil.w(TAG, e.getMessage());
                }
                LogUtil.i(TAG, "[" + AbstractKaraPlayer.this + "] wake, actual: " + state + ", expected: " + Arrays.toString(states));
            }
        }

        public synchronized boolean hasState(int flag) {
            return ((state & flag) != 0);
        }

        /**
         * Names only exact single-flag values; a combined mask such as 48 gives "unknow state".
         */
        public String getStateName(int state) {
            if (state == 1) {
                return "PLAYER_STATE_IDLE";
            } else if (state == 2) {
                return "PLAYER_STATE_INITIALIZED";
            } else if (state == 4) {
                return "PLAYER_STATE_PREPARING";
            } else if (state == 8) {
                return "PLAYER_STATE_PREPARED";
            } else if (state == 16) {
                return "PLAYER_STATE_STARTED";
            } else if (state == 32) {
                return "PLAYER_STATE_PAUSED";
            } else if (state == 64) {
                return "PLAYER_STATE_COMPLETE";
            } else if (state == 128) {
                return "PLAYER_STATE_STOPPED";
            } else if (state == 256) {
                return "PLAYER_STATE_ERROR";
            } else {
                return "unknow state";
            }
        }

        @Override
        public String toString() {
            return "State[" + getStateName(state) + "]";
        }
    }

    public void seekTo(int seekPosition, int delay, FrameHandler listener, FrameSource source) {
        // Queues with needPlayDelay false and recordDelay 0, keeping the position, delay and
        // handler from the caller.
        PlaySeekRequest seekRequest = new PlaySeekRequest(seekPosition, false, 0, delay, listener);
        synchronized (seekRequests) {
            seekRequests.add(seekRequest);
        }
        LogUtil.i(TAG, "seekToWithWhence: " + seekRequest);
    }

    public void removeProgressListener(OnProgressListener listener) {
        progressListeners.remove(listener);
    }
}
