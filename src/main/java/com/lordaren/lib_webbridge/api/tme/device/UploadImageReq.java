/*
 * Image upload request whose only option is a nullable Long max.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackInfo;

public class UploadImageReq extends CallbackInfo {
    public Long max;
}
