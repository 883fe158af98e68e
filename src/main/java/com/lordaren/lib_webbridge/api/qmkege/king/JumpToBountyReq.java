/*
 * Parameters the page sends with jumpToBounty; Gson fills these by field name, and absent keys
 * stay null.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.CallbackInfo;

public class JumpToBountyReq extends CallbackInfo {

    public String songmid;//歌曲mid

    public String songname;//歌曲名

    public String from;

    public String gameid;

    public String fromtype;

}
