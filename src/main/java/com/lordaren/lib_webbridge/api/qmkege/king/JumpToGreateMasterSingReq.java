/*
 * Parameters for jumpToGreateMasterSing; songstatus is a boxed Long, so it stays null when the
 * page omits it.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.CallbackInfo;

public class JumpToGreateMasterSingReq extends CallbackInfo {

    public String songmid;//歌曲mid

    public String albumid;//专辑id

    public String cover;//专辑封面地址

    public Long songstatus;

}
