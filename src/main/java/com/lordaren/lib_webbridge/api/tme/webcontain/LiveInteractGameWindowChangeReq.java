/*
 * Empty request body for doActionRegisterliveInteractGameWindowChange; only CallbackInfo base data
 * travels with it.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class LiveInteractGameWindowChangeReq extends CallbackInfo {
}
