/*
 * Request holding a list of SongInfo entries; the list starts empty rather than null.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class ReplaceAllReq extends CallbackInfo {
    public ArrayList<SongInfo> list = new ArrayList<>();
}
