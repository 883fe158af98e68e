package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

/**
 * Bridge request holding one boxed Long type value.
 */
public class MediaAccreditReq extends CallbackInfo {

    public Long type;

    public MediaAccreditReq() {
    }

}
