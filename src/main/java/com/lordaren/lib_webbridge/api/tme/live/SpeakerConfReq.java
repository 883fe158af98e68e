/*
 * Request for sendSpeakerConf: the callback info plus one config string.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.CallbackInfo;

public class SpeakerConfReq extends CallbackInfo {
    /**
     * 本地收音配置
     */
    public String config;
}
