/*
 * Request with one boxed isMute flag, which is null when unset.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class NotifyRoomMuteStateReq extends CallbackInfo {
    public Boolean isMute;
}
