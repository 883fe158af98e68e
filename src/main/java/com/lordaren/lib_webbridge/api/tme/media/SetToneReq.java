/*
 * Bridge request payload carrying a single Long pitch level.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class SetToneReq extends CallbackInfo {
    /**
     * 音高级别，0是正常级别
     */
    public Long tone;
}
