/*
 * Read response that carries host and key next to the data read.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

public class ReadDataRsp extends BaseResponse {
    public String host;
    public String key;
    public String data;
}
