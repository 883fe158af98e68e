/*
 * Carries five request fields and moves them to and from JCE tagged form. readFrom fills each
 * field from tags 0 to 4, and writeTo emits them under the same tags, so the two methods and any
 * peer must agree on that numbering.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KtvOperationSongsReq extends JceStruct {
    public String roomID;
    public int actId;
    public String showId;
    public boolean isNeedsinged;
    public int iGameType;

    public KtvOperationSongsReq() {
        this.roomID = "";
        this.actId = 0;
        this.showId = "";
        this.isNeedsinged = false;
        this.iGameType = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Strings come from readString with no fallback value. The primitive reads below pass the
        // field's current value, which the stream returns when that optional tag is absent.
        this.roomID = jceInputStream.readString(0, false);
        this.actId = jceInputStream.read(this.actId, 1, false);
        this.showId = jceInputStream.readString(2, false);
        this.isNeedsinged = jceInputStream.read(this.isNeedsinged, 3, false);
        this.iGameType = jceInputStream.read(this.iGameType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String roomID = this.roomID;
        // A null string is left out of the output entirely, so a reader sees tag 0 as absent
        // rather than empty.
        if (roomID != null) {
            jceOutputStream.write(roomID, 0);
        }
        jceOutputStream.write(this.actId, 1);
        String showId = this.showId;
        if (showId != null) {
            jceOutputStream.write(showId, 2);
        }
        jceOutputStream.write(this.isNeedsinged, 3);
        jceOutputStream.write(this.iGameType, 4);
    }

    public KtvOperationSongsReq(String roomID, int actId, String showId, boolean isNeedsinged, int iGameType) {
        this.roomID = roomID;
        this.actId = actId;
        this.showId = showId;
        this.isNeedsinged = isNeedsinged;
        this.iGameType = iGameType;
    }
}
