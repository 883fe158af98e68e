/*
 * Request with three string fields; linkState and mute are strings, not booleans.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class RequestAudioLinkReq extends CallbackInfo {
    public String residentMicrophoneIcon;
    public String linkState;
    public String mute;
}
