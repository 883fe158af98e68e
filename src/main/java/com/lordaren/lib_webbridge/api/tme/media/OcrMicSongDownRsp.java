/*
 * Response carrying a song mid and two Long fields for download state and progress, each null
 * until set.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class OcrMicSongDownRsp extends BaseResponse {
    /**
     * 歌曲id
     */
    public String songMid;
    /**
     * 当前下载状态
     */
    public Long state;
    /**
     * 当前下载进度
     */
    public Long progress;
}
