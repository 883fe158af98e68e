/*
 * Response for sendGift; the plugin turns these fields into the data part of its reply.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.BaseResponse;

public class SendGiftRsp extends BaseResponse {
    public Long result;
    public Long kbTotal;
    public Long giftAmount;
    /**
     * Typed Object, so whatever the proxy puts here is written out by the plugin's q call as it
     * stands.
     */
    public Object passback;
}
