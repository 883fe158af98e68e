/*
 * CallbackInfo request carrying a Long volume; no range is enforced here.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class SongVolumeUpdateReq extends CallbackInfo {
    public Long volume;
}
