/*
 * Request shared by pausing and resuming video rendering, carrying one boxed flag.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.CallbackInfo;

public class RenderVideoStreamReq extends CallbackInfo {
    /**
     * 开启连麦时是否停止渲染其他主播
     */
    public Boolean isHideOtherAnchorStream;
}
