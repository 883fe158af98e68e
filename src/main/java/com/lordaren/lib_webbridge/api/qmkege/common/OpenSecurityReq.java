/*
 * Bridge request carrying an action name and its params as plain strings.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackInfo;

public class OpenSecurityReq extends CallbackInfo {
    public String action;
    public String params;
}
