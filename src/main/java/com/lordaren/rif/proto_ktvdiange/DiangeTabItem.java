/*
 * Describes one tab entry through eight fields under tags 0 to 7. It is the element type that
 * GetKtvDiangeTabListRsp and KtvOperationSongListRsp use as their list template. Ints are always
 * written and strings only when non-null, and readFrom reads the tags in the same order writeTo
 * emits them.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DiangeTabItem extends JceStruct {
    public int iTabType = 0;
    public String strTabName = "";
    public int iActId = 0;
    public int iIndex = 0;
    public String strDes = "";
    public int iDiangeId = 0;
    public int iSongListType = 0;
    public String strCoverUrl = "";

    public DiangeTabItem() {
    }

    public DiangeTabItem(int iTabType, String strTabName, int iActId, int iIndex, String strDes, int iDiangeId, int iSongListType, String strCoverUrl) {
        this.iTabType = iTabType;
        this.strTabName = strTabName;
        this.iActId = iActId;
        this.iIndex = iIndex;
        this.strDes = strDes;
        this.iDiangeId = iDiangeId;
        this.iSongListType = iSongListType;
        this.strCoverUrl = strCoverUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is missing, iTabType keeps its current value, because that value is passed in
        // as the read default.
        this.iTabType = jceInputStream.readInt(this.iTabType, 0, false);
        this.strTabName = jceInputStream.readString(1, false);
        this.iActId = jceInputStream.readInt(this.iActId, 2, false);
        this.iIndex = jceInputStream.readInt(this.iIndex, 3, false);
        this.strDes = jceInputStream.readString(4, false);
        this.iDiangeId = jceInputStream.readInt(this.iDiangeId, 5, false);
        this.iSongListType = jceInputStream.readInt(this.iSongListType, 6, false);
        this.strCoverUrl = jceInputStream.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Written even when 0, so a reader always finds tag 0 from this writer.
        jceOutputStream.writeInt(this.iTabType, 0);
        if (this.strTabName != null) {
            jceOutputStream.writeString(this.strTabName, 1);
        }
        jceOutputStream.writeInt(this.iActId, 2);
        jceOutputStream.writeInt(this.iIndex, 3);
        if (this.strDes != null) {
            jceOutputStream.writeString(this.strDes, 4);
        }
        jceOutputStream.writeInt(this.iDiangeId, 5);
        jceOutputStream.writeInt(this.iSongListType, 6);
        // strCoverUrl is the last field at tag 7; a new field would need a fresh tag in both
        // readFrom and writeTo.
        if (this.strCoverUrl != null) {
            jceOutputStream.writeString(this.strCoverUrl, 7);
        }
    }
}
