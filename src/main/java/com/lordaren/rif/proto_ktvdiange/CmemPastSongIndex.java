/*
 * Holds a string id at tag 0 and a long id at tag 1, written and read with matching tags.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemPastSongIndex extends JceStruct {
    public String strIndexId = "";
    public long lIndexId = 0;

    public CmemPastSongIndex() {
    }

    public CmemPastSongIndex(String strIndexId, long lIndexId) {
        this.strIndexId = strIndexId;
        this.lIndexId = lIndexId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strIndexId = jceInputStream.readString(0, false);
        // The current value is passed as the default, so if tag 1 is absent from the stream a
        // fresh instance keeps lIndexId at 0.
        this.lIndexId = jceInputStream.readLong(this.lIndexId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strIndexId != null) {
            jceOutputStream.writeString(this.strIndexId, 0);
        }
        jceOutputStream.writeLong(this.lIndexId, 1);
    }
}
