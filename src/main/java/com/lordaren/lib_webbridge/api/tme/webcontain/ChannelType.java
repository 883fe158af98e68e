package com.lordaren.lib_webbridge.api.tme.webcontain;

/**
 * 分享渠道
 */
public interface ChannelType {
    /**
     * QQ好友
     */
    int QQ = 1;
    /**
     * 微信好友
     */
    int Wechat = 2;
    /**
     * 微信朋友圈
     */
    int WechatMoments = 3;
    /**
     * 微博
     */
    int Weibo = 4;
}
