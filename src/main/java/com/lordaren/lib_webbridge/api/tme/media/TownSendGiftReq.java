/*
 * Request adding one resource identifier string to the CallbackInfo fields.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class TownSendGiftReq extends CallbackInfo {
    public String resourceId;
}
