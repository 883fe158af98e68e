/*
 * Request type that adds no fields of its own beyond CallbackInfo.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class IosSlideBackReq extends CallbackInfo {
}
