/*
 * Request with a mute string and a targetUin list that starts empty rather than null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class RequestAudioMuteReq extends CallbackInfo {
    public String mute;
    public ArrayList<String> targetUin = new ArrayList<>();
}
