/*
 * Sends sing state changes to the web side. Each message is wrapped with code 0, turned into JSON
 * through InstanceHolder and sent as "SingStateEvent" on the EventSender given to the constructor.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class SingEventDefault implements SingEvent {

    private static final String TAG = "SingEventDefault";
    private final EventSender mBridgeSendEvent;
    public static final String SING_EVENT_1 = "SingStateEvent";

    public SingEventDefault(EventSender bridgeSendEvent){
        this.mBridgeSendEvent = bridgeSendEvent ;
    }

    @Override
    public void sendSingStateEvent(TownSingStateChangeRspEventMsg eventMsg){
        // When the sender is null, the message is dropped without logging.
        if(mBridgeSendEvent != null){
            try {
                BridgeBaseRspWrap<TownSingStateChangeRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, eventMsg);
                mBridgeSendEvent.sendEvent(SING_EVENT_1, InstanceHolder.getInstance().toJson(rspWrap));
            } catch (Exception e){
                WebLogger.errorWithCause(TAG, "sendSingStateEvent err", e);
                // If wrapping, serializing or sending throws, the exception is logged first. Then
                // an error wrapper is sent under the same event name, carrying the exception
                // message, code -60 and null data.
                mBridgeSendEvent.sendEvent(SING_EVENT_1, InstanceHolder.getInstance().toJson(new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null)));
            }
        }

    }
}
