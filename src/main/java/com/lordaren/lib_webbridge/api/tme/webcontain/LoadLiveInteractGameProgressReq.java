/*
 * Request body for doActionLoadLiveInteractGameProgress, carrying a boxed progress value that may
 * be null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class LoadLiveInteractGameProgressReq extends CallbackInfo {
    public Long progress;
}
