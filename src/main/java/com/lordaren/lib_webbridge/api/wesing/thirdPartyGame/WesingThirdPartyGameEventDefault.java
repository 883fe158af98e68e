/*
 * Pushes player-speak messages to the page through the EventSender given at construction. Each
 * message is wrapped with code 0, serialised through InstanceHolder.getInstance().q, and sent
 * under OnPlayerSpeakRspEventMsg.EVENT_NAME. If that throws, an error wrapper with code -60 and
 * the exception text is sent under the same name instead. A null sender makes every call a no-op.
 */
package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class WesingThirdPartyGameEventDefault implements WesingThirdPartyGameEvent{
    private final static String TAG = "WesingThirdPartyGameEventDefault";
    private final EventSender mBridgeSendEvent;

    /**
     * Same text as OnPlayerSpeakRspEventMsg.EVENT_NAME; the send method uses that constant, not
     * this one.
     */
    public final static String WESINGTHIRDPARTYGAME_EVENT_1 = "wsgame_onPlayerSpeak"; //会话消息下发监听 主动通知到web侧

    public WesingThirdPartyGameEventDefault(EventSender _bridgeSendEvent){
        mBridgeSendEvent = _bridgeSendEvent;
    }

    @Override
    public void sendwsgame_onPlayerSpeak(OnPlayerSpeakRspEventMsg eventMsg) {
        // With no sender, the message is dropped silently.
        if (mBridgeSendEvent != null) {
            try{
                BridgeBaseRspWrap<OnPlayerSpeakRspEventMsg> wrap = new BridgeBaseRspWrap(0L, eventMsg);
                mBridgeSendEvent.sendEvent(OnPlayerSpeakRspEventMsg.EVENT_NAME, InstanceHolder.getInstance().q(wrap));
            }catch (Exception e){
                WebLogger.errorWithCause(TAG, "sendwsgame_onPlayerSpeak err", e);
                // The page still receives an event of the same name, now carrying code -60, the
                // exception message and null data.
                BridgeBaseRspErrWrap<String> wrap = new BridgeBaseRspErrWrap(e.getMessage(),-60L, null);
                mBridgeSendEvent.sendEvent(OnPlayerSpeakRspEventMsg.EVENT_NAME, InstanceHolder.getInstance().q(wrap));
            }
        }
    }
}
