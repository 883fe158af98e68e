/*
 * Bridge request holding the values needed to enter a room: Tencent Cloud app id, user id, userSig
 * and auth key, plus role, room id, scene and the two auto-receive flags.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class EnterRoomReq extends CallbackInfo {

    /**
     * 腾讯云，应用Id。
     */
    public String appId;

    /**
     * 腾讯云，用户身份标识。
     */
    public String uid;

    /**
     * <p>userSig用于校验用户登录是否合法</p>
     */
    public String userSig;

    /**
     * 鉴权参数
     */
    public String privateMapKey;

    /**
     * Boxed Boolean, so an unset flag is null, not false.
     */
    public Boolean autoRecvVideo;

    public Boolean autoRecvAudio;

    /**
     * 角色类型
     */
    public Long roleType;

    public String roomId;

    public Long scene;

    public String syveLorId;
    public String townShowId;

    public EnterRoomReq() {
    }

}
