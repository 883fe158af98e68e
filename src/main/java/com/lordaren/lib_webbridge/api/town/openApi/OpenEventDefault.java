/*
 * Sends two named events through the EventSender given at construction. Each send method wraps its
 * message in a BridgeBaseRspWrap with code 0, passes that wrapper to InstanceHolder's q, and sends
 * the result under the event's fixed name. If anything in that try block throws, it logs the cause
 * and sends a BridgeBaseRspErrWrap under the same event name instead, carrying the exception
 * message and code -60. With a null sender, both methods do nothing.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class OpenEventDefault implements OpenEvent {

    /**
     * Event names are sent verbatim, and OPEN_EVENT_2 has the same value as
     * TownPhoneChatLayerStateRspEventMsg.EVENT_NAME, so the two must change together.
     */
    public static final String OPEN_EVENT_1 = "webandonWorldBtnDoublelClick";
    public static final String OPEN_EVENT_2 = "webandTownPhoneChatLayerState";
    private static final String TAG = "OpenEventDefault";
    private final EventSender mBridgeSendEvent;

    public OpenEventDefault(EventSender bridgeSendEvent) {
        this.mBridgeSendEvent = bridgeSendEvent;
    }

    @Override
    public void sendwebandTownPhoneChatLayerState(TownPhoneChatLayerStateRspEventMsg townPhoneChatLayerStateRsp) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<TownPhoneChatLayerStateRspEventMsg> rspWrap = new BridgeBaseRspWrap(0L, townPhoneChatLayerStateRsp);
                mBridgeSendEvent.sendEvent(OPEN_EVENT_2, InstanceHolder.getInstance().q(rspWrap));
            } catch (Exception ex) {
                WebLogger.errorWithCause(TAG, "sendwebandTownPhoneChatLayerState err", ex);
                BridgeBaseRspErrWrap rspWrap = new BridgeBaseRspErrWrap(ex.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(OPEN_EVENT_2, InstanceHolder.getInstance().q(rspWrap));
            }
        }
    }


    @Override
    public void sendwebandonWorldBtnDoublelClick(OnWorldBtnDoublelClickRspEventMsg onWorldBtnDoublelClickRsp) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnWorldBtnDoublelClickRspEventMsg> rspWrap = new BridgeBaseRspWrap(0L, onWorldBtnDoublelClickRsp);
                mBridgeSendEvent.sendEvent(OPEN_EVENT_1, InstanceHolder.getInstance().q(rspWrap));
            } catch (Exception ex) {
                WebLogger.errorWithCause(TAG, "sendwebandonWorldBtnDoublelClick err", ex);
                BridgeBaseRspErrWrap rspWrap = new BridgeBaseRspErrWrap(ex.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(OPEN_EVENT_1, InstanceHolder.getInstance().q(rspWrap));
            }
        }
    }



}
