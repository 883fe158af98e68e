/*
 * Empty reply type for opening the self UGC list; all fields come from BaseResponse.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

public class OpenSelfUgcListRsp extends BaseResponse{

}
