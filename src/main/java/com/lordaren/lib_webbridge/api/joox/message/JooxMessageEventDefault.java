/*
 * Pushes willAppear and disappear events to the page through the EventSender given at
 * construction. Each send wraps the message with code 0 and serialises it with the shared Gson
 * instance. If that throws, it logs the error and sends, under the same event name, an error
 * wrapper with code -60 and the exception message. When the sender is null, both methods do
 * nothing.
 */
package com.lordaren.lib_webbridge.api.joox.message;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class JooxMessageEventDefault implements JooxMessageEvent {

    public static final String JOOXMESSAGE_EVENT_1 = "willAppear";
    public static final String JOOXMESSAGE_EVENT_2 = "disappear";

    private static final String TAG = "JooxMessageEventDefault";

    private final EventSender mBridgeSendEvent;

    public JooxMessageEventDefault(EventSender bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }

    @Override
    public void senddisappear(DisappearRspEventMsg eventMsg) {

        // A null sender makes this a silent no-op; nothing is logged.
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<DisappearRspEventMsg> response
                        = new BridgeBaseRspWrap<>(0L, eventMsg);

                mBridgeSendEvent.sendEvent(JOOXMESSAGE_EVENT_2,
                        InstanceHolder.getInstance().toJson(response));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "senddisappear err", e);
                // The error wrapper keeps the event name, so a page listening for disappear
                // receives either the message or this error.
                BridgeBaseRspErrWrap<Object> response
                        = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(JOOXMESSAGE_EVENT_2,
                        InstanceHolder.getInstance().toJson(response));
            }

        }

    }

    @Override
    public void sendwillAppear(WillAppearRspEventMsg eventMsg) {

        // Same wrap, send and fallback steps as senddisappear, under the willAppear event name.
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<WillAppearRspEventMsg> response
                        = new BridgeBaseRspWrap<>(0L, eventMsg);

                mBridgeSendEvent.sendEvent(JOOXMESSAGE_EVENT_1,
                        InstanceHolder.getInstance().toJson(response));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendwillAppear err", e);
                BridgeBaseRspErrWrap<Object> response
                        = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(JOOXMESSAGE_EVENT_1,
                        InstanceHolder.getInstance().toJson(response));
            }

        }

    }
}
