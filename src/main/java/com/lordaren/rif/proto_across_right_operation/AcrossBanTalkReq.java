/*
 * Encodes a request made of a room id string, a long target id, three int fields and two more
 * strings, each under a fixed tag from 0 to 6. writeTo emits the fields in ascending tag order and
 * readFrom pulls the same tags back into the same fields, so both methods and the peer must keep
 * this numbering in step. The no-argument constructor starts with empty strings and zeros for
 * readFrom to overwrite; the other constructor sets every field at once.
 */
package com.lordaren.rif.proto_across_right_operation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AcrossBanTalkReq extends JceStruct {
    public static int cache_operUserPlatformId;
    public static int cache_operationType;
    public static int cache_toUserPlatformId;
    public int operUserPlatformId;
    public int operationType;
    public String strDeviceInfo;
    public String strQua;
    public String strRoomId;
    public int toUserPlatformId;
    public long lToUid = 0;

    public AcrossBanTalkReq() {
        this.strRoomId = "";
        this.toUserPlatformId = 0;
        this.operUserPlatformId = 0;
        this.operationType = 0;
        this.strQua = "";
        this.strDeviceInfo = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        // Each numeric read passes the field's current value as the fallback for an absent
        // optional tag, so on a fresh instance a missing tag leaves zero.
        this.lToUid = jceInputStream.read(this.lToUid, 1, false);
        this.toUserPlatformId = jceInputStream.read(this.toUserPlatformId, 2, false);
        this.operUserPlatformId = jceInputStream.read(this.operUserPlatformId, 3, false);
        this.operationType = jceInputStream.read(this.operationType, 4, false);
        this.strQua = jceInputStream.readString(5, false);
        this.strDeviceInfo = jceInputStream.readString(6, false);
    }

    public AcrossBanTalkReq(String strRoomId, long lToUid, int toUserPlatformId, int operUserPlatformId,
            int operationType, String strQua, String strDeviceInfo) {
        this.strRoomId = "";
        this.toUserPlatformId = 0;
        this.operUserPlatformId = 0;
        this.operationType = 0;
        this.strQua = "";
        this.strDeviceInfo = "";
        // Arguments are stored as given, null strings included, and writeTo later leaves any null
        // string's tag out.
        this.strRoomId = strRoomId;
        this.lToUid = lToUid;
        this.toUserPlatformId = toUserPlatformId;
        this.operUserPlatformId = operUserPlatformId;
        this.operationType = operationType;
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        // Strings go out only when non-null, so a null room id gives no tag 0. The long and the
        // ints at tags 1 to 4 are always written, even when zero; for example, new
        // AcrossBanTalkReq(null, 5, 0, 0, 0, "", "") writes tags 1 through 6 only.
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
    }
}
