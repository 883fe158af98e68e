/*
 * Performance response in which the memory and CPU figures are all carried as Strings, not
 * numbers.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

public class GetPerformanceInfoRsp extends BaseResponse {
    public String freeMemory;

    public String usedMemory;

    public String sysCpu;

    public String appCpu;
}
