/*
 * Request carrying one boxed seek position, which stays null unless set.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackInfo;

public class SeekPositionReq extends CallbackInfo {
    public Long position;
}
