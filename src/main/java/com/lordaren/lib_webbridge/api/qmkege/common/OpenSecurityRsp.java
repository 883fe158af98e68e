/*
 * Bridge response that returns its whole payload as one string.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

public class OpenSecurityRsp extends BaseResponse {

    public String rspData;
}
