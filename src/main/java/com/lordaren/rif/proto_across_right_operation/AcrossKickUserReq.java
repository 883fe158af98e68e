/*
 * Encodes a request of a room id, a long target id, four int fields and two strings under tags 0
 * to 7 in the Jce stream. It follows the same layout as the seven-field request in this package
 * but adds kickOutType as tag 7, after both strings. writeTo and readFrom walk the tags in the
 * same order and must keep the same numbers, or a value lands in the wrong field on the other
 * side. The no-argument constructor gives empty strings and zeros for readFrom to replace.
 */
package com.lordaren.rif.proto_across_right_operation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AcrossKickUserReq extends JceStruct {
    public static int cache_kickOutType;
    public static int cache_operUserPlatformId;
    public static int cache_operationType;
    public static int cache_toUserPlatformId;
    public int kickOutType;
    public int operUserPlatformId;
    public int operationType;
    public String strDeviceInfo;
    public String strQua;
    public String strRoomId;
    public int toUserPlatformId;
    public long lToUid = 0;

    public AcrossKickUserReq() {
        this.strRoomId = "";
        this.toUserPlatformId = 0;
        this.operUserPlatformId = 0;
        this.operationType = 0;
        this.strQua = "";
        this.strDeviceInfo = "";
        this.kickOutType = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        // Numeric reads hand in the current field value as the fallback, so any tag missing from
        // the input leaves that field as it was before the call.
        this.lToUid = jceInputStream.read(this.lToUid, 1, false);
        this.toUserPlatformId = jceInputStream.read(this.toUserPlatformId, 2, false);
        this.operUserPlatformId = jceInputStream.read(this.operUserPlatformId, 3, false);
        this.operationType = jceInputStream.read(this.operationType, 4, false);
        this.strQua = jceInputStream.readString(5, false);
        this.strDeviceInfo = jceInputStream.readString(6, false);
        this.kickOutType = jceInputStream.read(this.kickOutType, 7, false);
    }

    public AcrossKickUserReq(String strRoomId, long lToUid, int toUserPlatformId, int operUserPlatformId,
            int operationType, String strQua, String strDeviceInfo, int kickOutType) {
        this.strRoomId = "";
        this.toUserPlatformId = 0;
        this.operUserPlatformId = 0;
        this.operationType = 0;
        this.strQua = "";
        this.strDeviceInfo = "";
        this.kickOutType = 0;
        // Stores every argument unchanged; a null string survives here and simply has no tag in
        // the later writeTo output.
        this.strRoomId = strRoomId;
        this.lToUid = lToUid;
        this.toUserPlatformId = toUserPlatformId;
        this.operUserPlatformId = operUserPlatformId;
        this.operationType = operationType;
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
        this.kickOutType = kickOutType;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        // Only the three strings are guarded against null; the long and the four ints are written
        // on every call.
        if (strRoomId != null) {
            jceOutputStream.writeString(strRoomId, 0);
        }
        jceOutputStream.write(this.lToUid, 1);
        jceOutputStream.write(this.toUserPlatformId, 2);
        jceOutputStream.write(this.operUserPlatformId, 3);
        jceOutputStream.write(this.operationType, 4);
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.writeString(strQua, 5);
        }
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.writeString(strDeviceInfo, 6);
        }
        // kickOutType comes after the strings at tag 7, so for example a request with a null
        // strQua still writes tags 0 to 4, 6 and 7.
        jceOutputStream.write(this.kickOutType, 7);
    }
}
