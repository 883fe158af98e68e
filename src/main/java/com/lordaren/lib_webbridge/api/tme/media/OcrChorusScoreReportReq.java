/*
 * Callback-carrying request pairing a Long index with a sung score.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class OcrChorusScoreReportReq extends CallbackInfo {
    public Long index;
    /**
     * 演唱的得分
     */
    public Long score;
}
