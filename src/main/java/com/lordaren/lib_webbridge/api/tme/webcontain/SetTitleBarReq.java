/*
 * Request made of seven string fields. Even leftEnabled and rightEnabled are strings, not
 * booleans.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class SetTitleBarReq extends CallbackInfo {
    public String arrowColor;
    public String leftEnabled;
    public String rightEnabled;
    public String title;
    public String rightText;
    public String arrow;
    public String bgcolor;
}
