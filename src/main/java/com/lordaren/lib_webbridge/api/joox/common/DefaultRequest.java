/*
 * Request body carrying the page's callback info and one test string.
 */
package com.lordaren.lib_webbridge.api.joox.common;

import web.bridge.CallbackInfo;

public class DefaultRequest extends CallbackInfo {
    public String test;
}
