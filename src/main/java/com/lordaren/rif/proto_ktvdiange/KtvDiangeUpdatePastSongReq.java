/*
 * Carries a room string (tag 0), a long at tag 1 and a nested CmemPastSongInfo struct at tag 2.
 * readStruct decodes the nested struct using a shared static instance as its type template, and
 * writeTo writes the nested struct only when it is non-null.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KtvDiangeUpdatePastSongReq extends JceStruct {
    /**
     * Shared across all instances and passed to readStruct at tag 2 so the decoder knows which
     * struct class to build.
     */
    public static CmemPastSongInfo cache_stSongInfo = new CmemPastSongInfo();
    public String strRoomId = "";
    public long lUpdateMask = 0;
    public CmemPastSongInfo stSongInfo = null;

    public KtvDiangeUpdatePastSongReq() {
    }

    public KtvDiangeUpdatePastSongReq(String strRoomId, long lUpdateMask, CmemPastSongInfo stSongInfo) {
        this.strRoomId = strRoomId;
        this.lUpdateMask = lUpdateMask;
        this.stSongInfo = stSongInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.lUpdateMask = jceInputStream.readLong(this.lUpdateMask, 1, false);
        // The result is cast to CmemPastSongInfo, which matches the type of the template passed
        // in.
        this.stSongInfo = (CmemPastSongInfo) jceInputStream.readStruct(cache_stSongInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.writeString(this.strRoomId, 0);
        }
        jceOutputStream.writeLong(this.lUpdateMask, 1);
        // A null stSongInfo, the no-arg default, produces no tag 2.
        if (this.stSongInfo != null) {
            jceOutputStream.writeStruct(this.stSongInfo, 2);
        }
    }
}
