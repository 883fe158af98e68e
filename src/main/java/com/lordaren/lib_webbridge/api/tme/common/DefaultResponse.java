/*
 * Response type that adds no fields to BaseResponse.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.BaseResponse;

public class DefaultResponse extends BaseResponse {

}
