/*
 * Parameters for sendPkMatchSongs: MatchSong entries, left as an empty list when the list key is
 * omitted.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class SendPkMatchSongsReq extends CallbackInfo {

    public ArrayList<MatchSong> list = new ArrayList<>();

}
