package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

/**
 * Bridge request holding one boxed Long bottom value.
 */
public class LyricShowReq extends CallbackInfo {

    public Long bottom;

    public LyricShowReq() {
    }

}
