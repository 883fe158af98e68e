/*
 * Request with a bgColor string and a boxed lightMode number.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class SetStatusBarReq extends CallbackInfo {
    public String bgColor;
    public Long lightMode;
}
