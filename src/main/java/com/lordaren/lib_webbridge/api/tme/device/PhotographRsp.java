/*
 * Photograph response that returns its result in the single avatar String.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

public class PhotographRsp extends BaseResponse {
    public String avatar;
}
