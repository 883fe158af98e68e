/*
 * Empty reply type for the visitor list popup; all fields come from BaseResponse.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

public class OpenVisitorListPopRsp extends BaseResponse{

}
