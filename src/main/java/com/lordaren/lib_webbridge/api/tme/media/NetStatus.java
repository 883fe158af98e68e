/*
 * Response carrying one Long network quality level, null until assigned.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class NetStatus extends BaseResponse {
    /**
     * 当前网络质量等级
     */
    public Long netQualityLevel;
}
