/*
 * Request type for the error callback that adds nothing to CallbackInfo.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackInfo;

public class OnErrorEventReq extends CallbackInfo {
}
