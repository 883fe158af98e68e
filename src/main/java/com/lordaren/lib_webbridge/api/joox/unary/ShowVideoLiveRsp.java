/*
 * Response for showVideoLive with no fields beyond BaseResponse.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import web.bridge.BaseResponse;

@SuppressWarnings("unused")
public class ShowVideoLiveRsp extends BaseResponse {
}
