/*
 * Implements TmetownEvent by wrapping each message in a BridgeBaseRspWrap with code 0, serializing
 * it to JSON and sending it as a TownStateEvent through the EventSender passed to the constructor.
 * If either step throws, the exception is logged and an error wrapper with code -60 and the
 * exception's message goes out under the same event name.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class TmetownEventDefault implements TmetownEvent {
    private static final String TAG = "TmetownEventDefault";
    public static final String TMETOWN_EVENT_1 = "TownStateEvent";
    private final EventSender mBridgeSendEvent;

    public TmetownEventDefault(EventSender eventSender) {
        this.mBridgeSendEvent = eventSender;
    }

    @Override // com.lordaren.lib_webbridge.api.tme.media.TmetownEvent
    public void sendTownStateEvent(TownStateEventRspEventMsg townStateEventRspEventMsg) {
        // With a null sender every call returns without sending or logging.
        if (this.mBridgeSendEvent != null) {
            try {
                this.mBridgeSendEvent.sendEvent(TMETOWN_EVENT_1, InstanceHolder.getInstance().toJson(new BridgeBaseRspWrap(0L, townStateEventRspEventMsg)));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendTownStateEvent err", e);
                // Report the failure to the web side as an error wrapper instead
                this.mBridgeSendEvent.sendEvent(TMETOWN_EVENT_1, InstanceHolder.getInstance().toJson(new BridgeBaseRspErrWrap(e.getMessage(), -60L, null)));
            }
        }
    }
}
