/*
 * Sends the town test event through the EventSender it was built with, wrapping the message
 * together with 0L before handing it over. If wrapping or sending fails, an error wrapper goes out
 * under the same event name instead.
 */
package com.lordaren.lib_webbridge.api.town.common;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class TmeTownCommonEventDefault implements TmeTownCommonEvent {
    private static final String TAG = "TmeTownCommonEventDefault";
    //event 1
    public final static String TMETOWNCOMMON_EVENT_1 = "tmeTownTestEvent";

    /**
     * May be null, and then every send is skipped without any log.
     */
    private final EventSender mBridgeSendEvent;


    public TmeTownCommonEventDefault(EventSender eventSender) {
        mBridgeSendEvent = eventSender;
    }


    @Override
    public void sendtmeTownTestEvent(TownTestEventRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            // Any exception is logged and answered with an error wrapper holding the exception
            // message and -60 under the same event name. If that second send throws as well, the
            // exception leaves this method.
            try {
                BridgeBaseRspWrap<TownTestEventRspEventMsg> data = new BridgeBaseRspWrap<>(0L, msg);
                mBridgeSendEvent.sendEvent(TMETOWNCOMMON_EVENT_1, InstanceHolder.getInstance().q(data));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendtmeTownTestEvent err", e);
                BridgeBaseRspErrWrap data = new BridgeBaseRspErrWrap<>(e.getMessage(), -60l, null);
                mBridgeSendEvent.sendEvent(TMETOWNCOMMON_EVENT_1, InstanceHolder.getInstance().q(data));
            }
        }

    }




}
