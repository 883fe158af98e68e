/*
 * Read request that locates stored data by host and key.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackInfo;

public class ReadDataReq extends CallbackInfo {
    public String host;
    public String key;
}
