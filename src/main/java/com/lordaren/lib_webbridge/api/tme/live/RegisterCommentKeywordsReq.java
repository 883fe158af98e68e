/*
 * Request for registerCommentKeywordListener: callback info, a keyword list that starts empty, and
 * a boxed Long pattern.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class RegisterCommentKeywordsReq extends CallbackInfo {
    /**
     * 关键词,可以多个,用于匹配评论信息
     */
    public ArrayList<String> keyword = new ArrayList<>();
    /**
     * 匹配模式,注册关键词时指定该参数
     */
    public Long pattern;
}
