/*
 * Share parameters: cover image URL, target link, title and summary, all as strings, plus
 * inherited callback info.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class CallShareReq extends CallbackInfo {
    /**
     * 封面图URL
     */
    public String cover;
    
    /**
     * 跳转链接
     */
    public String link;
    
    /**
     * 标题内容
     */
    public String title;
    
    /**
     * 摘要内容
     */
    public String content;
}
