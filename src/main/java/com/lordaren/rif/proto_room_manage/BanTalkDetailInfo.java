/*
 * Describes one ban entry as two nested RoomManageUserInfo records and a long end value. readFrom
 * decodes the two nested records from tags 0 and 1 and the long from tag 2, and writeTo mirrors
 * that order. The static cache instances serve only as type samples when reading.
 * GetBanTalkListRsp builds on this record, because its list holds these entries.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BanTalkDetailInfo extends JceStruct {
    /**
     * Shared, empty instances handed to the reader so it knows which struct type to decode at tags
     * 1 and 0; they are never assigned to the fields themselves.
     */
    public static RoomManageUserInfo cache_operUserInfo = new RoomManageUserInfo();
    public static RoomManageUserInfo cache_userInfo = new RoomManageUserInfo();
    public long lBanTalkEndTime = 0;
    public RoomManageUserInfo operUserInfo = null;
    public RoomManageUserInfo userInfo = null;

    public BanTalkDetailInfo() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The read result is cast back to RoomManageUserInfo; if the tag is absent, the reader is
        // not required to fail because the flag is false.
        this.userInfo = (RoomManageUserInfo) jceInputStream.read(cache_userInfo, 0, false);
        this.operUserInfo = (RoomManageUserInfo) jceInputStream.read(cache_operUserInfo, 1, false);
        this.lBanTalkEndTime = jceInputStream.read(this.lBanTalkEndTime, 2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        RoomManageUserInfo userInfo = this.userInfo;
        // Each nested record is written only when non-null, so either of tags 0 and 1 may be
        // missing, while tag 2 is always written.
        if (userInfo != null) {
            jceOutputStream.write(userInfo, 0);
        }
        RoomManageUserInfo operUserInfo = this.operUserInfo;
        if (operUserInfo != null) {
            jceOutputStream.write(operUserInfo, 1);
        }
        jceOutputStream.write(this.lBanTalkEndTime, 2);
    }

    public BanTalkDetailInfo(RoomManageUserInfo userInfo, RoomManageUserInfo operUserInfo, long lBanTalkEndTime) {
        this.userInfo = userInfo;
        this.operUserInfo = operUserInfo;
        this.lBanTalkEndTime = lBanTalkEndTime;
    }
}
