/*
 * Request body for doActionRegisterliveClose, adding no fields of its own.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class LiveCloseReq extends CallbackInfo {
}
