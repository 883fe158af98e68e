/*
 * Result type for jumpToBounty; its fields become the data object of a success reply.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.BaseResponse;

public class JumpToBountyRsp extends BaseResponse {

    public Long subcode;
}
