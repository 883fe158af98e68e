/*
 * Response with three Long timing fields for a question, each null until assigned.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class OcrGetQuestionInfoRsp extends BaseResponse {
    /**
     * 第一句歌词开始时间
     */
    public Long firstSentenceStartTime;
    /**
     * 最后一行歌词结束时间
     */
    public Long lastLineEndTime;
    public Long iAccSeekTs;
}
