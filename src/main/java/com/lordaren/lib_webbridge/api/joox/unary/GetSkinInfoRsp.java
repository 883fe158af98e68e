/*
 * Response type for getSkinInfo with three public strings that JooxUIPlugin passes whole to
 * getGson().q.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import web.bridge.BaseResponse;

@SuppressWarnings("unused")
public class GetSkinInfoRsp extends BaseResponse {

    public String textPrimary;

    public String bgMain;

    public String colorPrimary;
}
