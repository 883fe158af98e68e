/*
 * Request body with three string fields: level, msg and tag.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class LogReq extends CallbackInfo {
    public String level;
    public String msg;
    public String tag;
}
