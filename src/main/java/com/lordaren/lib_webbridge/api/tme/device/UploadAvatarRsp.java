/*
 * Avatar upload response that holds the result in one avatar String.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

public class UploadAvatarRsp extends BaseResponse {
    public String avatar;
}
