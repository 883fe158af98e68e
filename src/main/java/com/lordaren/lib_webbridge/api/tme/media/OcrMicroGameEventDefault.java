/*
 * Pushes two kinds of event payloads through the EventSender supplied at construction. Each sender
 * wraps its message in a BridgeBaseRspWrap with code 0L, serializes it with InstanceHolder's JSON
 * converter, and sends it under a fixed event name. If wrapping, serializing or sending throws,
 * the sender logs the cause. It then sends a BridgeBaseRspErrWrap with the exception message, code
 * -60L and null data under the same name. With a null EventSender, both methods silently do
 * nothing.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class OcrMicroGameEventDefault implements OcrMicroGameEvent {
    private static final String TAG = "OcrMicroGameEventDefault";
    /**
     * These strings match EVENT_NAME in OcrMicStateEventRspEventMsg and
     * OcrGetRTCTimestampEventRspEventMsg respectively.
     */
    public static final String OCRMICROGAME_EVENT_1 = "OcrMicStateEvent";
    public static final String OCRMICROGAME_EVENT_2 = "ocrGetRTCTimestampEvent";

    private final EventSender mBridgeSendEvent;

    public OcrMicroGameEventDefault(EventSender eventSender) {
        mBridgeSendEvent = eventSender;
    }

    public void sendOcrMicStateEvent(OcrMicStateEventRspEventMsg rspInfoEventMsg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OcrMicStateEventRspEventMsg> bridgeBaseRspWrap = new BridgeBaseRspWrap<OcrMicStateEventRspEventMsg>(0L,rspInfoEventMsg);
                mBridgeSendEvent.sendEvent(OCRMICROGAME_EVENT_1, InstanceHolder.getInstance().toJson(bridgeBaseRspWrap));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendOcrMicStateEvent err", e);
                BridgeBaseRspErrWrap<Void> bridgeBaseRspErrWrap = new BridgeBaseRspErrWrap<Void>(e.getMessage(),-60L,null);
                // This second send sits outside the try, so an exception thrown here propagates to
                // the caller. Note also that e.getMessage() may be null.
                mBridgeSendEvent.sendEvent(OCRMICROGAME_EVENT_1, InstanceHolder.getInstance().toJson(bridgeBaseRspErrWrap));
            }
        }
    }
    public void sendocrGetRTCTimestampEvent(OcrGetRTCTimestampEventRspEventMsg rspInfoEventMsg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OcrGetRTCTimestampEventRspEventMsg> bridgeBaseRspWrap = new BridgeBaseRspWrap<OcrGetRTCTimestampEventRspEventMsg>(0L,rspInfoEventMsg);
                mBridgeSendEvent.sendEvent(OCRMICROGAME_EVENT_2, InstanceHolder.getInstance().toJson(bridgeBaseRspWrap));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendocrGetRTCTimestampEvent err", e);
                BridgeBaseRspErrWrap<Void> bridgeBaseRspErrWrap = new BridgeBaseRspErrWrap<Void>(e.getMessage(),-60L,null);
                mBridgeSendEvent.sendEvent(OCRMICROGAME_EVENT_2, InstanceHolder.getInstance().toJson(bridgeBaseRspErrWrap));
            }
        }
    }
}
