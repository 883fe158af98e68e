/*
 * Pushes native player events to the web page as JSON under fixed event names. Each send method
 * wraps its message in a BridgeBaseRspWrap with code 0, serializes it with
 * InstanceHolder.getInstance().toJson, and passes it to the EventSender under one
 * MUSICPLAYER_EVENT constant. These are the same names that MusicPlayerApiProxyDefault registers
 * and unregisters. If building, serializing or sending throws, the error is logged and a
 * BridgeBaseRspErrWrap with the exception message, code -60 and null data goes out under the same
 * name. With a null EventSender, every method does nothing.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class MusicPlayerEventDefault implements MusicPlayerEvent {

    /**
     * Log tag for failures while wrapping, serializing or sending.
     */
    private static final String TAG = "MusicPlayerEventDefault";
    /**
     * Fixed at construction and possibly null; every send method checks it before doing anything.
     */
    private final EventSender mBridgeSendEvent;
    /**
     * Event names shared with the register and unregister actions, so renaming one changes both
     * the subscription key and the name its events are sent under.
     */
    public static final String MUSICPLAYER_EVENT_1 = "onMusicPlayerPlayListReplaced";
    public static final String MUSICPLAYER_EVENT_2 = "onMusicPlayerPlay";
    public static final String MUSICPLAYER_EVENT_3 = "onMusicPlayerPause";
    public static final String MUSICPLAYER_EVENT_4 = "onMusicPlayerStop";
    public static final String MUSICPLAYER_EVENT_5 = "onMusicPlayerPrepared";
    public static final String MUSICPLAYER_EVENT_6 = "onMusicPlayerComplete";
    public static final String MUSICPLAYER_EVENT_7 = "onMusicPlayerError";
    public static final String MUSICPLAYER_EVENT_8 = "onMusicPlayerPlayProgress";

    /**
     * Stores the sender as given, including null.
     */
    public MusicPlayerEventDefault(EventSender eventSender) {
        mBridgeSendEvent = eventSender;
    }

    @Override
    public void sendonMusicPlayerComplete(OnCompleteEventRspEventMsg onCompleteEventRspEventMsg) {
        // With a null sender the event is dropped silently, with no log line.
        if (mBridgeSendEvent != null) {
            try {
                // Code 0 with the message as data; the message itself is not checked for null
                // before wrapping.
                BridgeBaseRspWrap<OnCompleteEventRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(
                        0L,
                        onCompleteEventRspEventMsg);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_6,
                        InstanceHolder.getInstance().toJson(baseRspWrap));
            } catch (Exception err) {
                // The fallback reuses the same event name, so the listener receives an error
                // wrapper instead of nothing; err.getMessage() may be null.
                WebLogger.errorWithCause(TAG, "sendonMusicPlayerComplete err", err);
                BridgeBaseRspErrWrap baseRspWrap = new BridgeBaseRspErrWrap<>(err.getMessage(),
                        -60L, null);
                // This second sendEvent sits outside any try, so an exception thrown here
                // propagates to the caller.
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_6,
                        InstanceHolder.getInstance().toJson(baseRspWrap));
            }
        }
    }

    @Override
    public void sendonMusicPlayerError(OnErrorEventRspEventMsg onErrorEventRspEventMsg) {
        // Same wrap, send and fallback flow as sendonMusicPlayerComplete, under
        // onMusicPlayerError.
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnErrorEventRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(
                        0L,
                        onErrorEventRspEventMsg);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_7,
                        InstanceHolder.getInstance().toJson(baseRspWrap));
            } catch (Exception err) {
                WebLogger.errorWithCause(TAG, "sendonMusicPlayerError err", err);
                BridgeBaseRspErrWrap baseRspWrap = new BridgeBaseRspErrWrap<>(err.getMessage(),
                        -60L, null);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_7,
                        InstanceHolder.getInstance().toJson(baseRspWrap));
            }
        }
    }

    @Override
    public void sendonMusicPlayerPause(OnPauseEventRspEventMsg onPauseEventRspEventMsg) {
        // Same flow under onMusicPlayerPause, which is MUSICPLAYER_EVENT_3.
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnPauseEventRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(
                        0L,
                        onPauseEventRspEventMsg);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_3,
                        InstanceHolder.getInstance().toJson(baseRspWrap));
            } catch (Exception err) {
                WebLogger.errorWithCause(TAG, "sendonMusicPlayerPause err", err);
                BridgeBaseRspErrWrap baseRspWrap = new BridgeBaseRspErrWrap<>(err.getMessage(),
                        -60L, null);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_3,
                        InstanceHolder.getInstance().toJson(baseRspWrap));
            }
        }
    }

    @Override
    public void sendonMusicPlayerPlay(OnPlayEventRspEventMsg onPlayEventRspEventMsg) {
        // Same flow under onMusicPlayerPlay, which is MUSICPLAYER_EVENT_2.
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnPlayEventRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(
                        0L,
                        onPlayEventRspEventMsg);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_2,
                        InstanceHolder.getInstance().toJson(baseRspWrap));
            } catch (Exception err) {
                WebLogger.errorWithCause(TAG, "sendonMusicPlayerPlay err", err);
                BridgeBaseRspErrWrap baseRspWrap = new BridgeBaseRspErrWrap<>(err.getMessage(),
                        -60L, null);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_2,
                        InstanceHolder.getInstance().toJson(baseRspWrap));
            }
        }
    }

    @Override
    public void sendonMusicPlayerPlayListReplaced(
            OnMusicPlayerPlayListReplacedRspEventMsg onMusicPlayerPlayListReplacedRspEventMsg) {
        // Same flow under onMusicPlayerPlayListReplaced, which is MUSICPLAYER_EVENT_1.
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnMusicPlayerPlayListReplacedRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(
                        0L,
                        onMusicPlayerPlayListReplacedRspEventMsg);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_1,
                        InstanceHolder.getInstance().toJson(baseRspWrap));
            } catch (Exception err) {
                WebLogger.errorWithCause(TAG, "sendonMusicPlayerPlayListReplaced err", err);
                BridgeBaseRspErrWrap baseRspWrap = new BridgeBaseRspErrWrap<>(err.getMessage(),
                        -60L, null);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_1,
                        InstanceHolder.getInstance().toJson(baseRspWrap));
            }
        }
    }

    @Override
    public void sendonMusicPlayerPlayProgress(
            OnPlayProgressRspEventMsg onPlayProgressRspEventMsg) {
        // Same flow under onMusicPlayerPlayProgress; each call builds and serializes a fresh
        // wrapper.
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnPlayProgressRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(
                        0L,
                        onPlayProgressRspEventMsg);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_8,
                        InstanceHolder.getInstance().toJson(baseRspWrap));
            } catch (Exception err) {
                WebLogger.errorWithCause(TAG, "sendonMusicPlayerPlayProgress err", err);
                BridgeBaseRspErrWrap baseRspWrap = new BridgeBaseRspErrWrap<>(err.getMessage(),
                        -60L, null);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_8,
                        InstanceHolder.getInstance().toJson(baseRspWrap));
            }
        }
    }

    @Override
    public void sendonMusicPlayerPrepared(OnPreparedEventRspEventMsg onPreparedEventRspEventMsg) {
        // Same flow under onMusicPlayerPrepared, which is MUSICPLAYER_EVENT_5.
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnPreparedEventRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(
                        0L,
                        onPreparedEventRspEventMsg);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_5,
                        InstanceHolder.getInstance().toJson(baseRspWrap));
            } catch (Exception err) {
                WebLogger.errorWithCause(TAG, "sendonMusicPlayerPrepared err", err);
                BridgeBaseRspErrWrap baseRspWrap = new BridgeBaseRspErrWrap<>(err.getMessage(),
                        -60L, null);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_5,
                        InstanceHolder.getInstance().toJson(baseRspWrap));
            }
        }
    }

    @Override
    public void sendonMusicPlayerStop(OnStopEventRspEventMsg onStopEventRspEventMsg) {
        // Same flow under onMusicPlayerStop, which is MUSICPLAYER_EVENT_4; a failure here also
        // falls back to code -60 with null data.
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnStopEventRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(
                        0L,
                        onStopEventRspEventMsg);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_4,
                        InstanceHolder.getInstance().toJson(baseRspWrap));
            } catch (Exception err) {
                WebLogger.errorWithCause(TAG, "sendonMusicPlayerStop err", err);
                BridgeBaseRspErrWrap baseRspWrap = new BridgeBaseRspErrWrap<>(err.getMessage(),
                        -60L, null);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_4,
                        InstanceHolder.getInstance().toJson(baseRspWrap));
            }
        }
    }
}
