/*
 * Response for the log action with no fields beyond BaseResponse.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import web.bridge.BaseResponse;

@SuppressWarnings("unused")
public class LogRsp extends BaseResponse  {
}
