/*
 * Request type adding no fields; its content comes entirely from CallbackInfo.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class UpdateOrderListEventReq extends CallbackInfo {

}
