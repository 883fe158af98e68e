/*
 * Response carrying the original-singing flag as a boxed Long, whose values follow
 * OriginalSingingState.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class OriginalStateUpdate extends BaseResponse {

    /**
     *  0-关闭, 1-打开
     */
    public Long isOriginal;


}
