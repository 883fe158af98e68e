/*
 * Callback-carrying request that identifies a question by its string id.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class OcrGetQuestionInfoReq extends CallbackInfo {
    /**
     * 题目编号
     */
    public String questionId;
}
