/*
 * Response holding five boxed Long drawing positions; any field left unset is null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

public class GetDrawPositionRsp extends BaseResponse {
    public Long top;
    public Long bottom;
    public Long forbiddenTop;
    public Long forbiddenBottom;
    public Long noActionHeight;
}
