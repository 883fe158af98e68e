/*
 * Pushes game center events to the web page through an injected EventSender. Each of the four
 * methods wraps its message in a BridgeBaseRspWrap with code 0, converts it to JSON with the
 * shared InstanceHolder converter, and sends it under one of the GAMECENTER_EVENT names. If
 * building or sending throws, the error is logged and a BridgeBaseRspErrWrap goes out under the
 * same name, with code -60, the exception message and no data. With a null sender, every method
 * does nothing.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class GameCenterEventDefault implements GameCenterEvent {

    private static final String TAG = "GameCenterEventDefault";
    /**
     * The suffixes do not follow the interface order: _2 is the speaking state event and _3 the
     * mic info event, so check the pairing when adding or renaming events.
     */
    public static final String GAMECENTER_EVENT_1 = "notifyLinkStateEvent";               //事件名称
    public static final String GAMECENTER_EVENT_2 = "notifySpeakingStateEvent";           //事件名称
    public static final String GAMECENTER_EVENT_3 = "notifyMicInfoEvent";                 //事件名称
    public static final String GAMECENTER_EVENT_4 = "notifyVoiceRecognizeEventInKtv";     //事件名称

    /**
     * Fixed at construction and possibly null; in that case events are dropped without any log
     * entry.
     */
    private final EventSender mBridgeSendEvent;  //注入这个实例，这样才能发送通知消息

    public GameCenterEventDefault(EventSender sender) {
        this.mBridgeSendEvent = sender;
    }

    @Override
    public void sendnotifyLinkStateEvent(NotifyLinkStateEventRspEventMsg value) {
        if (mBridgeSendEvent != null) {
            try{

                BridgeBaseRspWrap<NotifyLinkStateEventRspEventMsg> respO = new BridgeBaseRspWrap<>(0L, value);
                // A failure in toJson or sendEvent lands in the catch below, so the page receives
                // the error envelope instead of nothing.
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_1, InstanceHolder.getInstance().toJson(respO));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendnotifyLinkStateEvent err", e);

                // The error envelope carries no data; if this second send also throws, the
                // exception is not caught here and reaches the caller.
                BridgeBaseRspErrWrap<NotifyLinkStateEventRspEventMsg> respO = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_1, InstanceHolder.getInstance().toJson(respO));
            }
        }
    }

    @Override
    public void sendnotifyMicInfoEvent(NotifyMicInfoEventRspEventMsg value) {
        if (mBridgeSendEvent != null) {
            try{

                BridgeBaseRspWrap<NotifyMicInfoEventRspEventMsg> respO = new BridgeBaseRspWrap<>(0L, value);
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_3, InstanceHolder.getInstance().toJson(respO));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendnotifyMicInfoEvent err", e);

                BridgeBaseRspErrWrap<NotifyMicInfoEventRspEventMsg> respO = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_3, InstanceHolder.getInstance().toJson(respO));
            }
        }
    }

    @Override
    public void sendnotifySpeakingStateEvent(NotifySpeakingStateEventRspEventMsg value) {
        if (mBridgeSendEvent != null) {
            try{

                BridgeBaseRspWrap<NotifySpeakingStateEventRspEventMsg> respO = new BridgeBaseRspWrap<>(0L, value);
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_2, InstanceHolder.getInstance().toJson(respO));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendnotifySpeakingStateEvent err", e);

                BridgeBaseRspErrWrap<NotifySpeakingStateEventRspEventMsg> respO = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_2, InstanceHolder.getInstance().toJson(respO));
            }
        }
    }

    @Override
    public void sendnotifyVoiceRecognizeEventInKtv(NotifyVoiceRecognizeEventInKtvRspEventMsg value) {
        if (mBridgeSendEvent != null) {
            try{

                BridgeBaseRspWrap<NotifyVoiceRecognizeEventInKtvRspEventMsg> respO = new BridgeBaseRspWrap<>(0L, value);
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_4, InstanceHolder.getInstance().toJson(respO));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendnotifyVoiceRecognizeEventInKtv err", e);

                BridgeBaseRspErrWrap<NotifyVoiceRecognizeEventInKtvRspEventMsg> respO = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_4, InstanceHolder.getInstance().toJson(respO));
            }
        }
    }

}
