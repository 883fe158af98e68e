/*
 * CallbackInfo request carrying a Long gameType; no range is checked here.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class SwitchGameTypeReq extends CallbackInfo {
    public Long gameType;
}
