/*
 * Holds the single request action's input: one URL plus the inherited callback field.
 */
package com.lordaren.lib_webbridge.api.tme.magicBrush;

import web.bridge.CallbackInfo;

public class MagicBrushReq extends CallbackInfo {

    // 要请求的url
    public String url;
}
