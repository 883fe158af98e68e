/*
 * Response payload for getVideoBottomPos, holding a single boxed top value.
 */
package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

import web.bridge.BaseResponse;

public class GetVideoBottomPosRsp extends BaseResponse {
    public Long top;

    public GetVideoBottomPosRsp() {
    }
}
