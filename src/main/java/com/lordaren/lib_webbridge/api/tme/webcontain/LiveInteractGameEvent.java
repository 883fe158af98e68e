/*
 * Outgoing event senders, one method for each event: close, window change, comment message and
 * voice recognition.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

public interface LiveInteractGameEvent{

    void sendliveClose(LiveCloseRspEventMsg data);

    void sendliveInteractGameWindowChange(LiveInteractGameWindowChangeRspEventMsg data);

    void sendnotifyGameCommentMsgEvent(NotifyCommentMsgEventRspEventMsg data);

    void sendnotifyVoiceRecognizeEvent(NotifyVoiceRecognizeEventRspEventMsg data);

}
