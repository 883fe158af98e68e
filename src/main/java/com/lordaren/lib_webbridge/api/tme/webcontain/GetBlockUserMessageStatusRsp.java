/*
 * Response holding the message-blocking disable flag as a nullable Boolean.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

public class GetBlockUserMessageStatusRsp extends BaseResponse {
    public Boolean isDisable;
}
