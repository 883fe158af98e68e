/*
 * Bridge response reporting in isOriginal whether accompaniment or original vocal is now in
 * effect.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class SetOriginalStateRsp extends BaseResponse {
    /**
     * 0表示伴奏，1表示原唱
     */
    public Long isOriginal;
}
