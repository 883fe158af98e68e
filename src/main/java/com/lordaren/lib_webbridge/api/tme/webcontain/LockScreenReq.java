/*
 * Request body holding a single boxed Boolean named never, which may be null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class LockScreenReq extends CallbackInfo {
    public Boolean never;
}
