/*
 * Request carrying one boxed volume value, which stays null unless set.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackInfo;

public class SetPlayVolumeReq extends CallbackInfo {
    public Long volume;
}
