/*
 * Request taken by doActionSetLiveRoomSlide; down and up are both strings.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class SetLiveRoomSlideReq extends CallbackInfo {
    public String down;
    public String up;
}
