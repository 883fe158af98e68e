/*
 * Request with play state, question id, singer uid and an isSinger flag. The boxed types allow
 * each of these to be null.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class OcrMicStartPlayReq extends CallbackInfo {
    public Long playState;
    /**
     * 题目编号
     */
    public String questionId;
    /**
     * 演唱者uid
     */
    public Long singerUid;
    public Boolean isSinger;
}
