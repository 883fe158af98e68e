/*
 * Response extending BaseResponse, with a boxed iCode and a strMsg string.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

public class RoomMsgSetLiveShowInteractGameRsp extends BaseResponse {
    public Long iCode;
    public String strMsg;
}
