package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * One alternative stream, holding a resolution, a stream string and a text at numbers 0 to 2. It
 * is used as the element type of both CdnInfo lists.
 */
public final class BypassStream extends JceStruct {

    public String strResolution;

    public String strStream;

    public String strText;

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
    public void readFrom(c_2 jceInputStream) {
        this.strResolution = jceInputStream.y(0, false);
        this.strStream = jceInputStream.y(1, false);
        this.strText = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strResolution = this.strResolution;
        if (strResolution != null) {
            jceOutputStream.m(strResolution, 0);
        }
        String strStream = this.strStream;
        if (strStream != null) {
            jceOutputStream.m(strStream, 1);
        }
        String strText = this.strText;
        if (strText != null) {
            jceOutputStream.m(strText, 2);
        }
    }
}
