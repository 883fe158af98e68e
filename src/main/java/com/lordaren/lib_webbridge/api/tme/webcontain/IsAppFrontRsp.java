/*
 * Response telling whether the app is in front, as a nullable Boolean.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

public class IsAppFrontRsp extends BaseResponse {
    public Boolean isFront;
}
