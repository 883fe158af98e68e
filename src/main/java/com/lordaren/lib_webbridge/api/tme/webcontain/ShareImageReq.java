/*
 * Request with a numeric channel plus base64, shareUrl and shareDesc strings.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class ShareImageReq extends CallbackInfo {
    public Long channel;
    public String base64;
    public String shareUrl;
    public String shareDesc;
}
