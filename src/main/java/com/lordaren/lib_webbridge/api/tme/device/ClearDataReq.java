/*
 * Request for clearing data, naming a host as a nullable String.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackInfo;

public class ClearDataReq extends CallbackInfo {
    public String host;
}
