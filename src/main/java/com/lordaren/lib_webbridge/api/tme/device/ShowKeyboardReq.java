/*
 * Keyboard display options, covering text, placeholder, button text and colors, and a Long
 * maxLength. Every field is nullable.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackInfo;

public class ShowKeyboardReq extends CallbackInfo {
    public String type;
    public String content;
    public String placeholder;
    public String btnText;
    public String btnColor;
    public String btnBgColor;
    public Long maxLength;
}
