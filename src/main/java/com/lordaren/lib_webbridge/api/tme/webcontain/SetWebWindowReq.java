/*
 * Request with two boxed Long fields, hwvhp and hwvhg, either of which may be null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class SetWebWindowReq extends CallbackInfo {
    public Long hwvhp;
    public Long hwvhg;
}
