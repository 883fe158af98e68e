/*
 * Pairs an int status at tag 0 with a raw byte payload at tag 1. status is always encoded and the
 * payload only when non-null; decoding uses the static one-byte cache_data as the byte-array
 * sample.
 */
package com.lordaren.rif.misc;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class StatusData extends JceStruct {
    public static byte[] cache_data;
    public byte[] data;
    public int status;

    static {
        byte[] bArr = new byte[1];
        bArr[0] = (byte) 0;
        cache_data = bArr;
    }

    public StatusData() {
        this.status = 0;
        this.data = null;
    }

    public StatusData(int status, byte[] data) {
        this.status = status;
        this.data = data;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.status = jceInputStream.read(this.status, 0, false);
        this.data = jceInputStream.read(cache_data, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.status, 0);
        // A null payload leaves tag 1 out entirely rather than writing an empty array.
        if (this.data != null) {
            jceOutputStream.write(this.data, 1);
        }
    }
}
