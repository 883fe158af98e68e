/*
 * Describes one alternative stream by resolution, stream string and text, encoded as optional JCE
 * string tags 0, 1 and 2; CdnInfo keeps lists of these.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BypassStream extends JceStruct {

    public String strResolution;

    public String strStream;

    public String strText;

    /**
     * Empty-string defaults keep every field non-null until a reader or the three-argument
     * constructor replaces them.
     */
    public BypassStream() {
        this.strResolution = "";
        this.strStream = "";
        this.strText = "";
    }

    public BypassStream(String strResolution, String strStream, String strText) {
        this.strResolution = strResolution;
        this.strStream = strStream;
        this.strText = strText;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strResolution = jceInputStream.readString(0, false);
        this.strStream = jceInputStream.readString(1, false);
        this.strText = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is checked for null on its own, so an object with one null field lacks only
        // that tag and the others are still written.
        String strResolution = this.strResolution;
        if (strResolution != null) {
            jceOutputStream.write(strResolution, 0);
        }
        String strStream = this.strStream;
        if (strStream != null) {
            jceOutputStream.write(strStream, 1);
        }
        String strText = this.strText;
        if (strText != null) {
            jceOutputStream.write(strText, 2);
        }
    }
}
