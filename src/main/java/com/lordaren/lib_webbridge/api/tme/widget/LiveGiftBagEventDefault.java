/*
 * Sends three gift-bag events to the page through an EventSender. Each method wraps its message in
 * a BridgeBaseRspWrap with code 0, converts it to JSON with the shared instance from
 * InstanceHolder, and sends it under the event's name. If that throws, the method logs the error
 * and sends a BridgeBaseRspErrWrap with code -60 and the exception message under the same name.
 * With a null sender, every method does nothing.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class LiveGiftBagEventDefault implements LiveGiftBagEvent {
    private static final String TAG = "LiveGiftBagEventDefault";
    /**
     * May be null. Each send method checks it first, so a null sender drops every event without
     * any log.
     */
    private final EventSender mBridgeSendEvent;
    /**
     * Names the page listens on. The first and third equal the EVENT_NAME constants of their
     * message classes.
     */
    public static final String LIVEGIFTBAG_EVENT_1 = "CurUserHasGetGiftBagEvent";
    public static final String LIVEGIFTBAG_EVENT_2 = "UpdatePackageLisEvent";
    public static final String LIVEGIFTBAG_EVENT_3 = "CurNewUserHasGetGiftBagEvent";

    public LiveGiftBagEventDefault(EventSender sendEvent) {
        mBridgeSendEvent = sendEvent;
    }

    @Override
    public void sendCurUserHasGetGiftBagEvent(final CurUserHasGetGiftBagEventRspEventMsg rspEventMsg) {
        if(mBridgeSendEvent != null){
            try {
                // Code 0 marks a normal event. The message is passed to the wrapper exactly as the
                // caller gave it.
                BridgeBaseRspWrap<CurUserHasGetGiftBagEventRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(0L, rspEventMsg);
                mBridgeSendEvent.sendEvent(LIVEGIFTBAG_EVENT_1, InstanceHolder.getInstance().toJson(baseRspWrap));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendCurUserHasGetGiftBagEvent err", e);
                // The fallback send has no guard of its own, so if converting or sending the error
                // wrapper also throws, that exception leaves the method.
                BridgeBaseRspErrWrap rspErrWrap = new BridgeBaseRspErrWrap(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(LIVEGIFTBAG_EVENT_1, InstanceHolder.getInstance().toJson(rspErrWrap));
            }
        }

    }

    @Override
    public void sendUpdatePackageLisEvent(final UpdatePackageLisEventRspEventMsg rspEventMsg) {
        if(mBridgeSendEvent != null){
            try {
                BridgeBaseRspWrap<UpdatePackageLisEventRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(0L, rspEventMsg);
                mBridgeSendEvent.sendEvent(LIVEGIFTBAG_EVENT_2, InstanceHolder.getInstance().toJson(baseRspWrap));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendUpdatePackageLisEvent err", e);
                // Same fallback as above, with code -60 and the exception message, sent under the
                // package-list event name.
                BridgeBaseRspErrWrap rspErrWrap = new BridgeBaseRspErrWrap(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(LIVEGIFTBAG_EVENT_2, InstanceHolder.getInstance().toJson(rspErrWrap));
            }
        }

    }

    @Override
    public void sendCurNewUserHasGetGiftBagEvent(final CurNewUserHasGetGiftBagEventRspEventMsg rspEventMsg) {
        if(mBridgeSendEvent != null){
            try {
                BridgeBaseRspWrap<CurNewUserHasGetGiftBagEventRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(0L, rspEventMsg);
                mBridgeSendEvent.sendEvent(LIVEGIFTBAG_EVENT_3, InstanceHolder.getInstance().toJson(baseRspWrap));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendCurNewUserHasGetGiftBagEvent err", e);
                // Same fallback again, sent under the new-user event name so the page's listener
                // for that event still gets a reply.
                BridgeBaseRspErrWrap rspErrWrap = new BridgeBaseRspErrWrap(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(LIVEGIFTBAG_EVENT_3, InstanceHolder.getInstance().toJson(rspErrWrap));
            }
        }

    }
}
