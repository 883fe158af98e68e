package com.lordaren.lib_webbridge.api.tme.media;

/**
 * Outbound channel for multi-mike events to the web page, with one send method per event type that
 * takes that event's message object. MultiMikeEventDefault implements it on top of an EventSender.
 */
public interface MultiMikeEvent {

    void sendCheckMikeRspEvent(CheckMikeRspEventMsg eventMsg);

    void sendCloseMultiMikeWebview(CloseMultiMikeWebviewRspEventMsg eventMsg);

    void sendPKBroadcastMsgEvent(PKBroadcastMsgRspEventMsg eventMsg);

    void sendPKWaitMsgEvent(PKWaitMsgRspEventMsg eventMsg);

    void sendUpdateOrderListEvent(UpdateOrderListEventRspEventMsg eventMsg);

    void sendliveOrderSongStatusEvent(LiveOrderSongStatusRspEventMsg eventMsg);

    void sendrefreshApplyListEvent(RefreshApplyListEventRspEventMsg eventMsg);

}
