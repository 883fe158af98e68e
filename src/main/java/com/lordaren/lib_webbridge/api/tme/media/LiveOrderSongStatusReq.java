package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

/**
 * Bridge request with no fields of its own beyond what CallbackInfo carries.
 */
public class LiveOrderSongStatusReq extends CallbackInfo {

}
