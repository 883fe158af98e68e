/*
 * Empty response, which Gson turns into an empty data object.
 */
package com.lordaren.lib_webbridge.api.joox.common;

import web.bridge.BaseResponse;

public class DefaultResponse extends BaseResponse {
}
