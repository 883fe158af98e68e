/*
 * Request for doActionTunePanelShow carrying one nullable Long field, isOriginal.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class TunePanelShowReq extends CallbackInfo {
    public Long isOriginal;
}
