/*
 * Empty reply type for actions that only report success.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

public class DefaultResponse extends BaseResponse {
}
