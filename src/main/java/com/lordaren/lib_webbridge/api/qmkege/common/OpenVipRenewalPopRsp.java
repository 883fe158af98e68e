/*
 * Renewal pop response with one nullable Long result field.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

public class OpenVipRenewalPopRsp extends BaseResponse {
    public Long result;
}
