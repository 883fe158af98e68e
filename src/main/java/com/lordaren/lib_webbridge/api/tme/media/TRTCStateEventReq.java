/*
 * CallbackInfo subclass adding no fields; it only names the request type.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class TRTCStateEventReq extends CallbackInfo {
}
