/*
 * Network type response carrying the type as a nullable Long status code.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

public class GetNetworkTypeRsp extends BaseResponse {
    public Long status;
}
