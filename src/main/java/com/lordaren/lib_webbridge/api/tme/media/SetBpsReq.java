/*
 * Bridge request payload for the set-bps action, taken by RtcProxy.doActionSetBps.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class SetBpsReq extends CallbackInfo {
    /**
     * 推流bps级别,0是低bps(128 160)，1是高bps(380)，如果没有传值，默认0
     */
    public Long level;
}
