/*
 * Request for doActionSwitchLiveInteractGameDisplayMode carrying a single boxed mode value.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class SwitchLiveInteractGameDisplayModeReq extends CallbackInfo {
    public Long mode;
}
