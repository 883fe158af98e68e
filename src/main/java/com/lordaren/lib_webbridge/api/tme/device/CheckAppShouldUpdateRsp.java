/*
 * Response for the app update check, carrying one nullable Boolean flag.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

public class CheckAppShouldUpdateRsp extends BaseResponse {
    public Boolean bUpdate;
}
