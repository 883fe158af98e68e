/*
 * Request that carries a new width and height, both nullable Longs.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.CallbackInfo;

public class ChangeWidgetWebviewSizeReq extends CallbackInfo {

    /**
    * 宽
    */
    public Long width;

    /**
    * 高
    */
    public Long height;
}
