/*
 * Response body for the isSupport action, carrying one nullable subcode value.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.BaseResponse;

public class IsSupportRsp extends BaseResponse {

    public Long subcode;

}
