/*
 * Declares four push events sent to the page, each taking its message object;
 * GameCenterEventDefault sends each one under the event name matching its method.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

/**
 * webview 主动向前端发送的事件，类似 push 消息
 */
public interface GameCenterEvent {

    void sendnotifyLinkStateEvent(NotifyLinkStateEventRspEventMsg data);

    void sendnotifyMicInfoEvent(NotifyMicInfoEventRspEventMsg data);

    void sendnotifySpeakingStateEvent(NotifySpeakingStateEventRspEventMsg data);

    void sendnotifyVoiceRecognizeEventInKtv(NotifyVoiceRecognizeEventInKtvRspEventMsg data);

}
