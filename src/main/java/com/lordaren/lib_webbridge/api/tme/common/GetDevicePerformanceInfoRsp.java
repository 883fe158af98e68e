/*
 * Response for getDevicePerformanceInfo, carrying a model string and a composite score.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.BaseResponse;

public class GetDevicePerformanceInfoRsp extends BaseResponse {
    public String model;

    /**
     * Boxed Long, so a response that never sets it holds null rather than zero.
     */
    public Long compositeScore;
}
