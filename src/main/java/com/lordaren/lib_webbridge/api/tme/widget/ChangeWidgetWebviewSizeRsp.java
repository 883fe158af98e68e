/*
 * Response that holds one nullable Long res beside the inherited response fields.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.BaseResponse;

public class ChangeWidgetWebviewSizeRsp extends BaseResponse {
    public Long res;
}
