/*
 * Push-stream request carrying bpsLevel as a boxed Long.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class PushStreamReq extends CallbackInfo {

    /**
     * 分辨率档位，数值范围[0,3]。数值越大，分辨率越高，耗费的流量就会越多 
     */
    public Long bpsLevel;


}
