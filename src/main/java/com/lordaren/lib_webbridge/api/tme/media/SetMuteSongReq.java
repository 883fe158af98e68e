/*
 * Bridge request payload holding one Boolean mute flag, which may be null.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class SetMuteSongReq extends CallbackInfo {
    /**
     * 是否静音，true，静音，false，取消静音，默认是false
     */
    public Boolean isMute;
}
