/*
 * Sends RTC state events through an EventSender. The payload is wrapped with code 0, serialised by
 * InstanceHolder's toJson and sent under RTC_EVENT_1. If that throws, the error is logged and an
 * error wrapper carrying the message and code -60 is sent under the same name instead. A null
 * sender makes every call a no-op.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class RtcEventDefault implements RtcEvent {

    private static final String TAG = "RtcEventDefault";

    /**
     * RTC事件下发data
     */
    public static final String RTC_EVENT_1 = "TRTCStateEvent";

    private final EventSender mBridgeSendEvent;

    public RtcEventDefault(EventSender mBridgeSendEvent) {
        this.mBridgeSendEvent = mBridgeSendEvent;
    }

    @Override
    public void sendTRTCStateEvent(TRTCStateEventRspEventMsg value) {
        if(mBridgeSendEvent != null){
            try{
                BridgeBaseRspWrap<TRTCStateEventRspEventMsg> bridgeRspWrap = new BridgeBaseRspWrap<>(0L,value);
                mBridgeSendEvent.sendEvent(RTC_EVENT_1, InstanceHolder.getInstance().toJson(bridgeRspWrap));
            }catch (Exception e){
                WebLogger.errorWithCause(TAG, "sendTRTCStateEvent err",e);
                // The fallback send is not guarded, so an exception thrown here propagates to the
                // caller.
                BridgeBaseRspErrWrap<TRTCStateEventRspEventMsg> bridgeRspWrap = new BridgeBaseRspErrWrap<>(e.getMessage(),-60L,null);
                mBridgeSendEvent.sendEvent(RTC_EVENT_1, InstanceHolder.getInstance().toJson(bridgeRspWrap));
            }
        }
    }

}
