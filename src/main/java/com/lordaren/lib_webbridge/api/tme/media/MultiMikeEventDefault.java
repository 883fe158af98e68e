package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

/**
 * Sends each multi-mike event to the page through one EventSender. Every method follows the same
 * steps. It wraps the message in a BridgeBaseRspWrap with code 0, turns the wrap to a string with
 * InstanceHolder.getInstance().q, and sends it under a fixed event name. If any of that throws, it
 * logs the error and sends a BridgeBaseRspErrWrap under the same name instead. With a null sender,
 * every method does nothing.
 */
public class MultiMikeEventDefault implements MultiMikeEvent {

    private static final String TAG = "MultiMikeEventDefault";

    /**
     * EVENT_1, EVENT_2 and EVENT_5 equal the EVENT_NAME of CheckMikeRspEventMsg,
     * CloseMultiMikeWebviewRspEventMsg and LiveOrderSongStatusRspEventMsg. This class sends its
     * own constants, so change both together.
     */
    public static final String MULTIMIKE_EVENT_1 = "CheckMikeRspEvent";

    public static final String MULTIMIKE_EVENT_2 = "CloseMultiMikeWebview";

    /**
     * The numbers do not follow the interface's method order: sendPKWaitMsgEvent uses EVENT_3 and
     * sendPKBroadcastMsgEvent uses EVENT_4.
     */
    public static final String MULTIMIKE_EVENT_3 = "PKWaitMsgEvent";

    public static final String MULTIMIKE_EVENT_4 = "PKBroadcastMsgEvent";

    public static final String MULTIMIKE_EVENT_5 = "liveOrderSongStatusEvent";

    public static final String MULTIMIKE_EVENT_6 = "refreshApplyListEvent";

    public static final String MULTIMIKE_EVENT_7 = "UpdateOrderListEvent";

    /**
     * May be null; then every send method returns without sending or logging anything.
     */
    private final EventSender mBridgeSendEvent;

    /**
     * The sender is stored as given, and null is accepted.
     */
    public MultiMikeEventDefault(EventSender eventSender) {
        mBridgeSendEvent = eventSender;
    }

    @Override
    public void sendCheckMikeRspEvent(CheckMikeRspEventMsg eventMsg) {
        if (null != mBridgeSendEvent) {
            try {
                // Code 0 marks success, and eventMsg goes in as it is, so even a null message is
                // wrapped and sent.
                BridgeBaseRspWrap<CheckMikeRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, eventMsg);
                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_1, InstanceHolder.getInstance().q(rspWrap));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendCheckMikeRspEvent err", e);
                BridgeBaseRspErrWrap<String> rspWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_1, InstanceHolder.getInstance().q(rspWrap));
            }
        }
    }

    @Override
    public void sendCloseMultiMikeWebview(CloseMultiMikeWebviewRspEventMsg eventMsg) {
        if (null != mBridgeSendEvent) {
            try {
                // Same wrap-and-fallback steps as sendCheckMikeRspEvent, under
                // CloseMultiMikeWebview.
                BridgeBaseRspWrap<CloseMultiMikeWebviewRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, eventMsg);
                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_2, InstanceHolder.getInstance().q(rspWrap));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendCloseMultiMikeWebview err", e);
                BridgeBaseRspErrWrap<String> rspWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_2, InstanceHolder.getInstance().q(rspWrap));
            }
        }
    }

    @Override
    public void sendPKBroadcastMsgEvent(PKBroadcastMsgRspEventMsg eventMsg) {
        if (null != mBridgeSendEvent) {
            try {
                // Same steps again, sent under EVENT_4, the PKBroadcastMsgEvent name.
                BridgeBaseRspWrap<PKBroadcastMsgRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, eventMsg);
                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_4, InstanceHolder.getInstance().q(rspWrap));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendPKBroadcastMsgEvent err", e);
                BridgeBaseRspErrWrap<String> rspWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_4, InstanceHolder.getInstance().q(rspWrap));
            }
        }
    }

    @Override
    public void sendPKWaitMsgEvent(PKWaitMsgRspEventMsg eventMsg) {
        if (null != mBridgeSendEvent) {
            try {
                // Same steps, sent under EVENT_3, the PKWaitMsgEvent name.
                BridgeBaseRspWrap<PKWaitMsgRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, eventMsg);
                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_3, InstanceHolder.getInstance().q(rspWrap));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendPKWaitMsgEvent err", e);
                BridgeBaseRspErrWrap<String> rspWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_3, InstanceHolder.getInstance().q(rspWrap));
            }
        }
    }

    @Override
    public void sendUpdateOrderListEvent(UpdateOrderListEventRspEventMsg eventMsg) {
        if (null != mBridgeSendEvent) {
            try {
                // Same steps, sent under EVENT_7, the UpdateOrderListEvent name.
                BridgeBaseRspWrap<UpdateOrderListEventRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, eventMsg);
                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_7, InstanceHolder.getInstance().q(rspWrap));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendUpdateOrderListEvent err", e);
                BridgeBaseRspErrWrap<String> rspWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_7, InstanceHolder.getInstance().q(rspWrap));
            }
        }
    }

    @Override
    public void sendliveOrderSongStatusEvent(LiveOrderSongStatusRspEventMsg eventMsg) {
        if (null != mBridgeSendEvent) {
            try {
                // Same steps, sent under EVENT_5, which must keep matching
                // LiveOrderSongStatusRspEventMsg.EVENT_NAME.
                BridgeBaseRspWrap<LiveOrderSongStatusRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, eventMsg);
                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_5, InstanceHolder.getInstance().q(rspWrap));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendliveOrderSongStatusEvent err", e);
                BridgeBaseRspErrWrap<String> rspWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_5, InstanceHolder.getInstance().q(rspWrap));
            }
        }
    }

    @Override
    public void sendrefreshApplyListEvent(RefreshApplyListEventRspEventMsg eventMsg) {
        if (null != mBridgeSendEvent) {
            try {
                // Same steps, sent under EVENT_6, the refreshApplyListEvent name.
                BridgeBaseRspWrap<RefreshApplyListEventRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, eventMsg);
                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_6, InstanceHolder.getInstance().q(rspWrap));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendrefreshApplyListEvent err", e);
                // As in the other methods, a failure sends code -60 under the same name, and a
                // second failure here propagates to the caller.
                BridgeBaseRspErrWrap<String> rspWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_6, InstanceHolder.getInstance().q(rspWrap));
            }
        }
    }
}
