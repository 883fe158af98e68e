/*
 * Implements LiveEvent by wrapping each message in a BridgeBaseRspWrap with code 0. The wrap is
 * serialized with the shared JSON instance from InstanceHolder and sent under the event name
 * through the EventSender given to the constructor. Serialization or send failures become an error
 * event instead.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class LiveEventDefault implements LiveEvent  {
    private final static String TAG = "LiveEventDefault";
    /**
     * Holds the same string as CommentKeywordRspEventMsg.EVENT_NAME.
     */
    public static final String LIVE_EVENT_1 = "commentKeywordListener";

    private final EventSender mBridgeSendEvent;

    public LiveEventDefault(EventSender sender) {
        mBridgeSendEvent = sender;
    }

    @Override
    public void sendcommentKeywordListener(CommentKeywordRspEventMsg rspEventMsg) {
        // With a null sender, every event is silently dropped.
        if(mBridgeSendEvent != null) {
            try {

            BridgeBaseRspWrap rspWrap = new BridgeBaseRspWrap<>(0L, rspEventMsg);
            mBridgeSendEvent.sendEvent(LIVE_EVENT_1, InstanceHolder.getInstance().toJson(rspWrap));
            }catch (Exception e) {
                WebLogger.errorWithCause(TAG,"sendcommentKeywordListener err",e);
                // On failure the page still receives an event under the same name, carrying code
                // -60 and the exception message in place of the payload.
                BridgeBaseRspErrWrap rspErrWrap = new BridgeBaseRspErrWrap(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(LIVE_EVENT_1, InstanceHolder.getInstance().toJson(rspErrWrap));
            }
        }
    }

}
