/*
 * Holds eight fields under tags 0 through 7: three strings, three longs and two ints. readFrom and
 * writeTo must use the same tag for each field, or values land in the wrong field after a round
 * trip. It is also nested at tag 2 inside KtvDiangeUpdatePastSongReq.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemPastSongInfo extends JceStruct {
    public String strSongMId = "";
    public long uUid = 0;
    public String strMikeId = "";
    public String strMikeSongId = "";
    public long uHcUid = 0;
    public long uStartTime = 0;
    public int iScoreResult = 0;
    public int iScore = 0;

    public CmemPastSongInfo() {
    }

    public CmemPastSongInfo(String strSongMId, long uUid, String strMikeId, String strMikeSongId, long uHcUid, long uStartTime, int iScoreResult, int iScore) {
        this.strSongMId = strSongMId;
        this.uUid = uUid;
        this.strMikeId = strMikeId;
        this.strMikeSongId = strMikeSongId;
        this.uHcUid = uHcUid;
        this.uStartTime = uStartTime;
        this.iScoreResult = iScoreResult;
        this.iScore = iScore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strSongMId = jceInputStream.readString(0, false);
        // Each numeric read passes the field's current value as its default, so a tag that is
        // missing from the stream leaves that field as it was, 0 on a freshly built instance.
        this.uUid = jceInputStream.readLong(this.uUid, 1, false);
        this.strMikeId = jceInputStream.readString(2, false);
        this.strMikeSongId = jceInputStream.readString(3, false);
        this.uHcUid = jceInputStream.readLong(this.uHcUid, 4, false);
        this.uStartTime = jceInputStream.readLong(this.uStartTime, 5, false);
        this.iScoreResult = jceInputStream.readInt(this.iScoreResult, 6, false);
        this.iScore = jceInputStream.readInt(this.iScore, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // String fields are written only when non-null, so a null here produces no tag 0 at all.
        if (this.strSongMId != null) {
            jceOutputStream.writeString(this.strSongMId, 0);
        }
        // Primitive fields have no null state and are written every time, even when their value is
        // 0.
        jceOutputStream.writeLong(this.uUid, 1);
        if (this.strMikeId != null) {
            jceOutputStream.writeString(this.strMikeId, 2);
        }
        if (this.strMikeSongId != null) {
            jceOutputStream.writeString(this.strMikeSongId, 3);
        }
        jceOutputStream.writeLong(this.uHcUid, 4);
        jceOutputStream.writeLong(this.uStartTime, 5);
        jceOutputStream.writeInt(this.iScoreResult, 6);
        jceOutputStream.writeInt(this.iScore, 7);
    }
}
