/*
 * Request whose whiteList of boxed Longs starts as an empty list.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class SetAudioListReq extends CallbackInfo {
    public ArrayList<Long> whiteList = new ArrayList<>();
}
