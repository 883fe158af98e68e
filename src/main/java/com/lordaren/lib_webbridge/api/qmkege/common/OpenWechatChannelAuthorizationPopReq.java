/*
 * Bridge request carrying a single string, from, for the authorization pop.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackInfo;

public class OpenWechatChannelAuthorizationPopReq extends CallbackInfo {

    public String from;
}
