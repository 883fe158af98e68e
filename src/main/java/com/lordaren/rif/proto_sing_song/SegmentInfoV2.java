/*
 * Describes a song segment: a segment mid string, begin and end line indexes, begin and end points
 * in milliseconds, and a raw byte array of lyric data, under JCE tags 0 to 5. readFrom and writeTo
 * walk the tags in ascending order. The four ints are always written, while the string and the
 * byte array are left out when null.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SegmentInfoV2 extends JceStruct {
    public static byte[] cache_vctLyric;
    public int iBeginLine = 0;
    public int iBeginPointMs = 0;
    public int iEndLine = 0;
    public int iEndPointMs = 0;
    public String strSegMid = "";
    public byte[] vctLyric = null;

    static {
        // A one-byte array is the template that makes the stream decode tag 5 as a byte array;
        // only its type matters to the read.
        cache_vctLyric = new byte[1];
        cache_vctLyric[0] = 0;
    }

    public SegmentInfoV2() {
    }

    public SegmentInfoV2(String strSegMid, int iBeginLine, int iEndLine, int iBeginPointMs, int iEndPointMs,
            byte[] vctLyric) {
        this.strSegMid = strSegMid;
        this.iBeginLine = iBeginLine;
        this.iEndLine = iEndLine;
        this.iBeginPointMs = iBeginPointMs;
        this.iEndPointMs = iEndPointMs;
        this.vctLyric = vctLyric;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strSegMid = inputStream.readString(0, false);
        this.iBeginLine = inputStream.read(this.iBeginLine, 1, false);
        this.iEndLine = inputStream.read(this.iEndLine, 2, false);
        // The millisecond points are plain ints, so they can reach at most Integer.MAX_VALUE,
        // which is about 24.8 days.
        this.iBeginPointMs = inputStream.read(this.iBeginPointMs, 3, false);
        this.iEndPointMs = inputStream.read(this.iEndPointMs, 4, false);
        this.vctLyric = inputStream.read(cache_vctLyric, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        String strSegMid = this.strSegMid;
        if (strSegMid != null) {
            outputStream.write(strSegMid, 0);
        }
        outputStream.write(this.iBeginLine, 1);
        outputStream.write(this.iEndLine, 2);
        outputStream.write(this.iBeginPointMs, 3);
        outputStream.write(this.iEndPointMs, 4);
        byte[] vctLyric = this.vctLyric;
        if (vctLyric != null) {
            outputStream.write(vctLyric, 5);
        }
    }
}
