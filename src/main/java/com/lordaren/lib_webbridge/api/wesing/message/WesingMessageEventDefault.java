/*
 * Pushes disappear events to the page through the EventSender given at construction. Each
 * DisappearRspEventMsg is wrapped in a BridgeBaseRspWrap with code 0, serialized with the shared
 * InstanceHolder JSON instance and sent under the name disappear.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class WesingMessageEventDefault implements WesingMessageEvent {
//wesing消息

    public static final String WESINGMESSAGE_EVENT_1 = "disappear";

    private final static String TAG = "WesingMessageEventDefault";

     private final EventSender mBridgeSendEvent;

    public WesingMessageEventDefault(EventSender sender) {
        mBridgeSendEvent = sender;
    }

    @Override
    public void senddisappear(DisappearRspEventMsg msg) {
        // With a null sender every message is dropped without logging.
        if (mBridgeSendEvent != null) {
            try {
        BridgeBaseRspWrap<DisappearRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(0L, msg);
        mBridgeSendEvent.sendEvent(WESINGMESSAGE_EVENT_1, InstanceHolder.getInstance().toJson(baseRspWrap));
        } catch (Exception e) {
            WebLogger.errorWithCause(TAG, "senddisappear err", e);
            // On any failure the listener still gets one message: an error wrap with code -60 and
            // the exception message, under the same event name.
            BridgeBaseRspErrWrap<Object> errWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
            mBridgeSendEvent.sendEvent(WESINGMESSAGE_EVENT_1, InstanceHolder.getInstance().toJson(errWrap));
        }
        }
    }
}
