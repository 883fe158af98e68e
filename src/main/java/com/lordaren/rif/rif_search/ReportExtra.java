/*
 * Carries an int at tag 0 and a debug string at tag 1 through a tagged stream.
 */
package com.lordaren.rif.rif_search;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReportExtra extends JceStruct {
    public int likely_type = 0;
    public String str_debug = "";

    public ReportExtra() {
    }

    public ReportExtra(int likely_type, String str_debug) {
        this.likely_type = likely_type;
        this.str_debug = str_debug;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read as optional; the int falls back to its current value.
        this.likely_type = jceInputStream.read(this.likely_type, 0, false);
        this.str_debug = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The int is always written; the string only when it is non-null.
        jceOutputStream.write(this.likely_type, 0);
        if (this.str_debug != null) {
            jceOutputStream.write(this.str_debug, 1);
        }
    }
}
