/*
 * Response for showPayPopup, holding only a boxed success flag that may be null.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.BaseResponse;

public class ShowPayPopupRsp extends BaseResponse {
    public Boolean success;
}
