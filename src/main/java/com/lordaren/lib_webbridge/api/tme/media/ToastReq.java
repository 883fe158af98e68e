/*
 * Toast request fields, all boxed so each may be null, on top of CallbackInfo.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class ToastReq extends CallbackInfo {

    public Boolean isMask;
    public String text;
    public Long position;
    public Long time;
}
