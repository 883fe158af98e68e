/*
 * Response listing MikeOrderItem entries, with the list starting empty rather than null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class GetRoomMicInfoRsp extends BaseResponse {
    public ArrayList<MikeOrderItem> mikeOrderInfo;

    public GetRoomMicInfoRsp() {
        mikeOrderInfo = new ArrayList<>();
    }
}
