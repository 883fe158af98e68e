/*
 * Empty request type that carries only its CallbackInfo base data.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class NotifySpeakingStateEventReq extends CallbackInfo {
}
