/*
 * Payload type with no fields of its own; it extends BaseResponse, not CallbackInfo.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

public class OpenSelfUgcListRequest extends BaseResponse{

}
