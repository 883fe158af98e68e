/*
 * Bridge request payload choosing accompaniment or original vocal through a Long state.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class SetOriginalStateReq extends CallbackInfo {
    /**
     * 0 伴奏，1 原唱
     */
    public Long state;
}
