/*
 * Response extending BaseResponse, with boxed statusBarHeight and safeBottom values.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

public class SetWebWindowRsp extends BaseResponse {
    public Long statusBarHeight;
    public Long safeBottom;
}
