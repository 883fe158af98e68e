package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

/**
 * Bridge request holding a single boxed flag, which is null when unset.
 */
public class Enable3DSpatialAudioEffectReq extends CallbackInfo {

    public Boolean enable;

    public Enable3DSpatialAudioEffectReq() {
    }

}
