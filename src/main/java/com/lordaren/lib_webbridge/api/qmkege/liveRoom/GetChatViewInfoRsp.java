/*
 * Response payload for getChatViewInfo, carrying boxed x, y, width and height values.
 */
package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

import web.bridge.BaseResponse;

public class GetChatViewInfoRsp extends BaseResponse {
    public Long x;
    public Long y;
    public Long width;
    public Long height;

    public GetChatViewInfoRsp() {
    }
}
