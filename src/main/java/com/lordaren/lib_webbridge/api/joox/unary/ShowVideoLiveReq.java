/*
 * Request for showVideoLive, adding four string fields to what CallbackInfo already declares.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import web.bridge.CallbackInfo;

@SuppressWarnings("unused")
public class ShowVideoLiveReq extends CallbackInfo {

    public String roomId;

    public String roomType;

    public String showId;

    public String fromTag;
}
