/*
 * Request for doActionUpdateVideoFrame giving videoX, videoY, videoW and videoH as boxed Longs.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class UpdateVideoFrameReq extends CallbackInfo {
    public Long videoX;
    public Long videoY;
    public Long videoH;
    public Long videoW;
}
