/*
 * Request body for onSoundQualityChanged. Its two flags are boxed, so either can be null.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter;

import web.bridge.CallbackInfo;

public class OnSoundQualityChangedReq extends CallbackInfo {
    public Boolean on;
    public Boolean available;
}
