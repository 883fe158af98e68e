/*
 * Bridge request payload giving the user id and seat number to show on the main mike.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class SetMainMikeDisplayUserReq extends CallbackInfo {
    /**
     * uid
     */
    public Long uid;
    /**
     * 座位号
     */
    public Long seatNumber;
}
