/*
 * One live type entry with an int id, a name and a description, encoded as JCE tags 0, 1 and 2;
 * the anchor live type replies carry it as list elements and as map values.
 */
package com.lordaren.rif.proto_rif_anchor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveTypeInfo extends JceStruct {
    public int id;
    public String strDesc;
    public String strName;

    public LiveTypeInfo() {
        this.id = 0;
        this.strName = "";
        this.strDesc = "";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.readInt(this.id, 0, false);
        this.strName = jceInputStream.readString(1, false);
        this.strDesc = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.id, 0);
        // The id is written unconditionally, while a null name or description drops its tag; the
        // no-arg constructor uses empty strings, so all three tags appear by default.
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.writeString(strName, 1);
        }
        String strDesc = this.strDesc;
        if (strDesc != null) {
            jceOutputStream.writeString(strDesc, 2);
        }
    }

    public LiveTypeInfo(int id, String strName, String strDesc) {
        this.id = id;
        this.strName = strName;
        this.strDesc = strDesc;
    }
}
