/*
 * Empty request type that carries nothing beyond its CallbackInfo base.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class NotifyMicInfoEventReq extends CallbackInfo {
}
