/*
 * Request for registering the jump event; it adds no fields to CallbackInfo.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

import web.bridge.CallbackInfo;

public class OnJumpToMusichallReq extends CallbackInfo {
}
