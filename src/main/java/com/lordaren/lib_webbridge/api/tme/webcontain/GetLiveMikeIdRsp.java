/*
 * Response carrying a single mike id string, which is null until set.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

public class GetLiveMikeIdRsp extends BaseResponse {
    public String strMikeId;
}
