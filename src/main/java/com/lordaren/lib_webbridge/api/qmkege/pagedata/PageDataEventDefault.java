/*
 * Pushes authorization result events through an EventSender given at construction. Each call wraps
 * the message with code 0, serializes it with the shared InstanceHolder instance, and sends it
 * under the onMiniGameAuthorize name. If wrapping, serializing or sending throws, an error wrapper
 * with the exception message and code -60 goes out under the same name instead.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class PageDataEventDefault implements PageDataEvent {

    private static final String TAG = "PageDataEventDefault";
    private final EventSender mBridgeSendEvent;

    public final static String PAGEDATA_EVENT_1 = OnMiniGameAuthorizeRspEventMsg.EVENT_NAME;

    public PageDataEventDefault(EventSender eventSender) {
        mBridgeSendEvent = eventSender;
    }

    @Override
    public void sendonMiniGameAuthorize(OnMiniGameAuthorizeRspEventMsg onMiniGameAuthorizeRspEventMsg) {
        // With no sender, the event is dropped quietly and nothing is logged.
        if (mBridgeSendEvent == null) {
            return;
        }
        try {
            BridgeBaseRspWrap<OnMiniGameAuthorizeRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(0L, onMiniGameAuthorizeRspEventMsg);
            mBridgeSendEvent.sendEvent(PAGEDATA_EVENT_1, InstanceHolder.getInstance().q(baseRspWrap));

        } catch (Exception err) {
            WebLogger.errorWithCause(TAG, "sendonMiniGameAuthorize err",err);
            // The error wrapper carries no message object; if this second send throws, the
            // exception leaves the method.
            BridgeBaseRspErrWrap<OnMiniGameAuthorizeRspEventMsg> errRspWrap = new BridgeBaseRspErrWrap<>(err.getMessage(), -60L, null);
            mBridgeSendEvent.sendEvent(PAGEDATA_EVENT_1, InstanceHolder.getInstance().q(errRspWrap));
        }
    }
}
