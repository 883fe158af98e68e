/*
 * Empty request type; only CallbackInfo base data goes with it.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class ReceiveMessageToWebReq extends CallbackInfo {
}
