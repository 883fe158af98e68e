/*
 * Microphone permission result, reported as a string status on top of BaseResponse.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

public class CheckMicPermissionRes extends BaseResponse {
    /**
     * 权限状态
     */
    public String permission;
}
