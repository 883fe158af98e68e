/*
 * Request for the changeTitleColor action: one color value plus the inherited callback info.
 */
package com.lordaren.lib_webbridge.api.qmkege.family;

import web.bridge.CallbackInfo;

public class ColorReq extends CallbackInfo {
    public Long color; //字体色值	number
}
