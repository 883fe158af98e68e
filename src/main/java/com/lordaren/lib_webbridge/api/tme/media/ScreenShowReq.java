/*
 * Bridge request payload with a single nullable Long singer flag.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class ScreenShowReq extends CallbackInfo {
    /**
     * 0：否，1：是
     */
    public Long isSinger;
}
