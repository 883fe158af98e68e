/*
 * Device information response with boxed and String fields, each null until an implementation sets
 * it. The numeric levels, status bar height and safe-area insets use Long, while identifiers and
 * environment details are Strings.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

public class GetDeviceBaseInfoRsp extends BaseResponse {
    public Long cpuLevel;
    public Long gpuLevel;
    public String brand;
    public String model;
    public String language;
    public Long statusBarHeight;
    public Long safeTop;
    public Long safeBottom;
    public String env;
    public String platform;
    public String system;
    public String imei;
    public String imei36;
    public String udid;

    public String bit;

    public String content;
}
