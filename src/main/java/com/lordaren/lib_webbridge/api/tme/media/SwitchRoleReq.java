/*
 * CallbackInfo request whose singers list starts empty rather than null.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class SwitchRoleReq extends CallbackInfo {
    public ArrayList<SingerInfo> singers = new ArrayList<>();
}
