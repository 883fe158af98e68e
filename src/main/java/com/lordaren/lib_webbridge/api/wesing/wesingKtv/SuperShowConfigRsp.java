/*
 * Response carrying the resulting status; the plugin copies its fields into the reply's data.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import web.bridge.BaseResponse;

public class SuperShowConfigRsp extends BaseResponse {
    //超就秀状态 0: close 1: open
    public Long status;
}
