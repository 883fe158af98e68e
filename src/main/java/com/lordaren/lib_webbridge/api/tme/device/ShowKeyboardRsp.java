/*
 * Keyboard response that returns the entered text as content.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

public class ShowKeyboardRsp extends BaseResponse {
    public String content;
}
