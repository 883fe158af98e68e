/*
 * Write request that stores data under a host and key pair.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackInfo;

public class WriteDataReq extends CallbackInfo {
    public String host;
    public String key;
    public String data;
}
