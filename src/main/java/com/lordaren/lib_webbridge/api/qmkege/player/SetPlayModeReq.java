/*
 * Request carrying one boxed mode value, which stays null unless set.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackInfo;

public class SetPlayModeReq extends CallbackInfo {
    public Long mode;
}
