/*
 * CallbackInfo request carrying songMid, uid and isPreload, each initially null.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class SongDownloadReq extends CallbackInfo {
    public Boolean isPreload;
    public String songMid;
    public String uid;
}
