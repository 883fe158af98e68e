/*
 * Request carrying ids, a URL and a status as boxed Longs and strings, any of which may be null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class RoomMsgSetLiveShowInteractGameReq extends CallbackInfo {
    public Long uAnchorId;
    public String strShowId;
    public Long uGameId;
    public String strUrl;
    public Long uGameStatus;
}
