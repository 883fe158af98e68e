/*
 * Request type for registering town-state events; it adds no fields to CallbackInfo.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class TownStateEventReq extends CallbackInfo {

}
