/*
 * Request for doActionSwichGiftEffects; type is a Boolean while the other three fields are Longs.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class SwichGiftEffectsReq extends CallbackInfo {
    public Long visibleType;
    public Long kgType;
    public Boolean type;
    public Long count;
}
