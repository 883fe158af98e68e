/*
 * Pairs two user records with a long value and serialises them under tags 0 to 2. readFrom decodes
 * the nested records using the shared static cache_ instances as type samples. writeTo nests each
 * non-null record as its own struct, so a null userInfo or operUserInfo is simply absent from the
 * stream.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KickoutDetailInfo extends JceStruct {
    public static RoomManageUserInfo cache_operUserInfo = new RoomManageUserInfo();
    public static RoomManageUserInfo cache_userInfo = new RoomManageUserInfo();
    public RoomManageUserInfo operUserInfo = null;
    public long lKickoutEndime = 0;
    public RoomManageUserInfo userInfo = null;

    public KickoutDetailInfo() {
    }

    public KickoutDetailInfo(RoomManageUserInfo userInfo, RoomManageUserInfo operUserInfo, long lKickoutEndime) {
        this.userInfo = userInfo;
        this.operUserInfo = operUserInfo;
        this.lKickoutEndime = lKickoutEndime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.userInfo = (RoomManageUserInfo) jceInputStream.read(cache_userInfo, 0, false);
        this.operUserInfo = (RoomManageUserInfo) jceInputStream.read(cache_operUserInfo, 1, false);
        this.lKickoutEndime = jceInputStream.read(this.lKickoutEndime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        RoomManageUserInfo userInfo = this.userInfo;
        if (userInfo != null) {
            jceOutputStream.write(userInfo, 0);
        }
        RoomManageUserInfo operUserInfo = this.operUserInfo;
        if (operUserInfo != null) {
            jceOutputStream.write(operUserInfo, 1);
        }
        // The long is written even when it is 0, unlike the two records, which need a non-null
        // reference to appear.
        jceOutputStream.write(this.lKickoutEndime, 2);
    }
}
