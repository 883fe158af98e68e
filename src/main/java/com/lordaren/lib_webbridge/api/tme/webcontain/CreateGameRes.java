/*
 * Result of creating a game, which adds a sub error code to BaseResponse.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

public class CreateGameRes extends BaseResponse {
    /**
     * 子错误码
     */
    public Long subcode;
}
