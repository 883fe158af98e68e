/*
 * Request with a show string and a boxed enable flag.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class UpdateMicStatusReq extends CallbackInfo {
    public String show;
    public Boolean enable;
}
