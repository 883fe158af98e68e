/*
 * Outbound side of the bridge, with one send method per event. Each method takes the matching
 * payload type, for example sendonKegeResume takes OnPageShowRspEventMsg for onKegeResume.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

public interface WebContainEvent {

    void sendonKegeResume(OnPageShowRspEventMsg bridge);

    void sendonKegeHide(OnPageHideRspEventMsg bridge);

    void sendiosSlideBack(IosSlideBackRspEventMsg bridge);

    void sendexecTitleBarAction(ExecTitleBarActionRspEventMsg bridge);
    void sendreceiveMessageToWeb(ReceiveMessageToWebRspEventMsg bridge);
}
