/*
 * Bridge request payload with one nullable Long that switches the media mask.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class SendMediaMaskReq extends CallbackInfo {
    /**
     * 0 表示关闭遮罩，1表示开启遮罩
     */
    public Long type;
}
