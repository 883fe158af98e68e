/*
 * Sends four events to the page through an EventSender. Each method wraps its payload in a
 * BridgeBaseRspWrap built with 0L, turns it into JSON through the shared InstanceHolder instance
 * and sends it under that event's name. If any of these steps throws, the error is logged. A
 * BridgeBaseRspErrWrap built from the exception message, -60L and null is then sent under the same
 * name instead. With a null sender, every method returns without doing anything.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class LiveInteractGameEventDefault implements LiveInteractGameEvent {

    /**
     * May be null; every send method checks it first, and with null it sends nothing.
     */
    private final EventSender mBridgeSendEvent;

    private static final String TAG = "LiveInteractGameEventDefault";

    /**
     * These are numbered in declaration order, not method order: EVENT_1 is the window change, and
     * EVENT_2 is the close event, matching LiveCloseRspEventMsg.EVENT_NAME. Each method uses one
     * name for both its normal and its error payload.
     */
    public static final String LIVEINTERACTGAME_EVENT_1 = "liveInteractGameWindowChange";
    public static final String LIVEINTERACTGAME_EVENT_2 = "liveClose";
    public static final String LIVEINTERACTGAME_EVENT_3 = "notifyGameCommentMsgEvent";
    public static final String LIVEINTERACTGAME_EVENT_4 = "notifyVoiceRecognizeEvent";


    /**
     * Stores the sender as given; null is accepted.
     */
    public LiveInteractGameEventDefault (EventSender mBridgeSendEvent) {
            this.mBridgeSendEvent = mBridgeSendEvent;
    }

    @Override
    public void sendliveClose(LiveCloseRspEventMsg data){
    if (mBridgeSendEvent != null) {
    try {
    // For example, a LiveCloseRspEventMsg goes out as the JSON of a wrapper holding 0L and that
    // message, not as the bare message.
    BridgeBaseRspWrap<LiveCloseRspEventMsg> rsp = new BridgeBaseRspWrap<>(0L,data);
    mBridgeSendEvent.sendEvent(LIVEINTERACTGAME_EVENT_2, InstanceHolder.getInstance().toJson(rsp));
    } catch (Exception e) {
    WebLogger.errorWithCause(TAG,"sendliveClose err",e);
    // A null exception message is passed into the wrapper as it is, and the original payload is
    // dropped from this reply.
    BridgeBaseRspErrWrap<Object> rsp = new  BridgeBaseRspErrWrap<>(e.getMessage(),-60L,null);
    mBridgeSendEvent.sendEvent(LIVEINTERACTGAME_EVENT_2,InstanceHolder.getInstance().toJson(rsp));
    }
    }
    }

    /**
     * Same wrap, send and fallback steps as sendliveClose, under LIVEINTERACTGAME_EVENT_1.
     */
    @Override
    public void sendliveInteractGameWindowChange(LiveInteractGameWindowChangeRspEventMsg data){
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<LiveInteractGameWindowChangeRspEventMsg> rsp = new BridgeBaseRspWrap<>(0L,data);
                mBridgeSendEvent.sendEvent(LIVEINTERACTGAME_EVENT_1, InstanceHolder.getInstance().toJson(rsp));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG,"sendliveInteractGameWindowChange err",e);
                BridgeBaseRspErrWrap<Object> rsp = new  BridgeBaseRspErrWrap<>(e.getMessage(),-60L,null);
                mBridgeSendEvent.sendEvent(LIVEINTERACTGAME_EVENT_1,InstanceHolder.getInstance().toJson(rsp));
            }
        }
    }

    /**
     * Same steps, under LIVEINTERACTGAME_EVENT_3.
     */
    @Override
    public void sendnotifyGameCommentMsgEvent(NotifyCommentMsgEventRspEventMsg data){
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<NotifyCommentMsgEventRspEventMsg> rsp = new BridgeBaseRspWrap<>(0L,data);
                mBridgeSendEvent.sendEvent(LIVEINTERACTGAME_EVENT_3, InstanceHolder.getInstance().toJson(rsp));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG,"sendnotifyGameCommentMsgEvent err",e);
                BridgeBaseRspErrWrap<Object> rsp = new  BridgeBaseRspErrWrap<>(e.getMessage(),-60L,null);
                mBridgeSendEvent.sendEvent(LIVEINTERACTGAME_EVENT_3,InstanceHolder.getInstance().toJson(rsp));
            }
        }
    }

    /**
     * Same steps, under LIVEINTERACTGAME_EVENT_4.
     */
    @Override
    public void sendnotifyVoiceRecognizeEvent(NotifyVoiceRecognizeEventRspEventMsg data){
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<NotifyVoiceRecognizeEventRspEventMsg> rsp = new BridgeBaseRspWrap<>(0L,data);
                mBridgeSendEvent.sendEvent(LIVEINTERACTGAME_EVENT_4, InstanceHolder.getInstance().toJson(rsp));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG,"sendnotifyVoiceRecognizeEvent err",e);
                BridgeBaseRspErrWrap<Object> rsp = new  BridgeBaseRspErrWrap<>(e.getMessage(),-60L,null);
                mBridgeSendEvent.sendEvent(LIVEINTERACTGAME_EVENT_4,InstanceHolder.getInstance().toJson(rsp));
            }
        }
    }

}
