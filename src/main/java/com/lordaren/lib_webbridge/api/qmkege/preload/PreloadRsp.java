/*
 * Result of load: boxed isPreload and subcode, left null unless set.
 */
package com.lordaren.lib_webbridge.api.qmkege.preload;

import web.bridge.BaseResponse;

public class PreloadRsp extends BaseResponse {
    public Boolean isPreload;
    public Long subcode;
}
