/*
 * Request record carrying an int callback type, a room id, a long user id and an opaque byte array
 * at tags 0 to 3. The type and user id are always written, and the room id and byte array only
 * when non-null. readFrom fills the same fields from the same tags.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KtvGameNoticeUniformCallbackReq extends JceStruct {
    public int emCallbackType;
    public String strBizRoomId;
    public long lUid;
    public byte[] vctBizData;
    public static int cache_emCallbackType;
    /**
     * One-byte array passed to the reader as the type sample for tag 3; it is static and shared.
     */
    public static byte[] cache_vctBizData = new byte[1];

    static {
        cache_vctBizData[0] = 0;
    }

    public KtvGameNoticeUniformCallbackReq() {
        this.emCallbackType = 0;
        this.strBizRoomId = "";
        // lUid is a long and goes through the long read and write overloads, so ids beyond the int
        // range survive a round trip.
        this.lUid = 0L;
        // The payload starts null, so a default instance encodes no tag 3.
        this.vctBizData = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emCallbackType = jceInputStream.read(this.emCallbackType, 0, false);
        this.strBizRoomId = jceInputStream.readString(1, false);
        this.lUid = jceInputStream.read(this.lUid, 2, false);
        this.vctBizData =
                jceInputStream.read(cache_vctBizData, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emCallbackType, 0);
        String strBizRoomId = this.strBizRoomId;
        if (strBizRoomId != null) {
            jceOutputStream.write(strBizRoomId, 1);
        }
        jceOutputStream.write(this.lUid, 2);
        byte[] vctBizData = this.vctBizData;
        if (vctBizData != null) {
            jceOutputStream.write(vctBizData, 3);
        }
    }

    public KtvGameNoticeUniformCallbackReq(int emCallbackType, String strBizRoomId, long lUid, byte[] vctBizData) {
        this.emCallbackType = emCallbackType;
        this.strBizRoomId = strBizRoomId;
        this.lUid = lUid;
        this.vctBizData = vctBizData;
    }
}
