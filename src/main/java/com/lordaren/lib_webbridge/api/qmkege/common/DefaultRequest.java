/*
 * Request without parameters, used by both unregister actions, holding only inherited CallbackInfo
 * data.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackInfo;

public class DefaultRequest extends CallbackInfo {
}
