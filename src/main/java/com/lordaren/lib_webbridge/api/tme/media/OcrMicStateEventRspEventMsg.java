/*
 * Event payload of an event string, question id, score and SingReportScoreData. EVENT_NAME equals
 * OcrMicroGameEventDefault.OCRMICROGAME_EVENT_1, under which sendOcrMicStateEvent publishes it.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.PlaceholderBridge;

public class OcrMicStateEventRspEventMsg extends PlaceholderBridge {
    public static final String EVENT_NAME = "OcrMicStateEvent";

    public String event;
    /**
     * 题目编号
     */
    public String questionId;
    /**
     * 得分
     */
    public Long score;
    /**
     * 演唱评分回调参数
     */
    public SingReportScoreData data;
}
