/*
 * Response to the display-mode query, carrying the mode as a nullable Long.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

public class GetWindowModeRsp extends BaseResponse {
    public Long mode;
}
