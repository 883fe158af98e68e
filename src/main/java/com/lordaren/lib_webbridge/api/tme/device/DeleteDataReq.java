/*
 * Request for deleting data, identifying one entry by host and key.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackInfo;

public class DeleteDataReq extends CallbackInfo {
    public String host;
    public String key;
}
