/*
 * Request type for actions that send no fields beyond those of CallbackInfo.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.CallbackInfo;

public class DefaultRequest extends CallbackInfo {

}
