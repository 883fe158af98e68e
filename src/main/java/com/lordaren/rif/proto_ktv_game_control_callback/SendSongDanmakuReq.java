/*
 * Request record with a room id, a user id and a nested DanmakuSongInfo at tags 0 to 2. writeTo
 * passes the nested struct to the output stream at tag 2. readFrom reads it back using a shared
 * sample instance and casts the result.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendSongDanmakuReq extends JceStruct {
    public String strBizRoomID;
    public String strBizUid;
    public DanmakuSongInfo stSongInfo;
    /**
     * Shared sample struct passed to the reader for tag 2; every instance uses this same object as
     * the template.
     */
    public static DanmakuSongInfo cache_stSongInfo = new DanmakuSongInfo();

    public SendSongDanmakuReq() {
        this.strBizRoomID = "";
        this.strBizUid = "";
        // The song info starts null, so a default request writes only the two ids.
        this.stSongInfo = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBizRoomID = jceInputStream.readString(0, false);
        this.strBizUid = jceInputStream.readString(1, false);
        this.stSongInfo =
                (DanmakuSongInfo) jceInputStream.read(cache_stSongInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strBizRoomID = this.strBizRoomID;
        if (strBizRoomID != null) {
            jceOutputStream.write(strBizRoomID, 0);
        }
        String strBizUid = this.strBizUid;
        if (strBizUid != null) {
            jceOutputStream.write(strBizUid, 1);
        }
        DanmakuSongInfo stSongInfo = this.stSongInfo;
        if (stSongInfo != null) {
            jceOutputStream.write(stSongInfo, 2);
        }
    }

    public SendSongDanmakuReq(String strBizRoomID, String strBizUid, DanmakuSongInfo stSongInfo) {
        this.strBizRoomID = strBizRoomID;
        this.strBizUid = strBizUid;
        this.stSongInfo = stSongInfo;
    }
}
