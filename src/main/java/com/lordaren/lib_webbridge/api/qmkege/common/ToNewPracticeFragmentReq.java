package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackInfo;

/**
 * 跳转到新练歌界面
 */
public class ToNewPracticeFragmentReq extends CallbackInfo {

    //        frompage string	             来源页面
    public String frompage;

    //        songid string	             songid
    public String songid;


    //        songname string	    歌曲名称
    public String songname;


    /**
     * Boxed, so it is null when the page does not send it.
     */
    public Long songmask;
}
