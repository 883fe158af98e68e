/*
 * Built on BaseResponse, unlike the CallbackInfo-based Ocr requests, and holds one Long seekTs.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class OcrMicSongSeekReq extends BaseResponse {
    public Long seekTs;
}
