/*
 * Request for clearing cache, where files starts as an empty list rather than null.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class ClearCacheReq extends CallbackInfo {
    public ArrayList<Object> files = new ArrayList<>();
}
