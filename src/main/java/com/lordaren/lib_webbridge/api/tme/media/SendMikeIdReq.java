package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

/**
 * Request carrying a mike id token, its pitch type and an anonymity flag.
 */
public class SendMikeIdReq extends CallbackInfo {
    /**
     * mike id 令牌
     */
    public String mikeId;
    /**
     * 高音还是低音 //0--高音 1--低音
     */
    public Long mikeType;
    /**
     * 是否匿名推流
     */
    public Boolean isAnonymous;
}
