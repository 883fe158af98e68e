/*
 * VIP panel response; its single Long result may be null.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

public class OpenVipPanelRsp extends BaseResponse {

    public Long result;
}
