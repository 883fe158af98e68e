/*
 * Extends the type-and-id pair with an opaque byte array at tag 2, encoded in JCE form; the two
 * numbers are always written and the bytes only when non-null, which is also the default.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DetailRspItem extends JceStruct {
    public static int cache_emType;
    /**
     * One-byte template passed to the stream so it decodes tag 2 as a byte array; it is set up in
     * the static block.
     */
    public static byte[] cache_binDetail;

    public int emType;
    public long uId;
    public byte[] binDetail;

    public DetailRspItem() {
        this.emType = 0;
        this.uId = 0L;
        this.binDetail = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emType = jceInputStream.read(this.emType, 0, false);
        this.uId = jceInputStream.read(this.uId, 1, false);
        this.binDetail = jceInputStream.read(cache_binDetail, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emType, 0);
        jceOutputStream.write(this.uId, 1);
        byte[] binDetail = this.binDetail;
        if (binDetail != null) {
            jceOutputStream.write(binDetail, 2);
        }
    }

    public DetailRspItem(int emType, long uId, byte[] binDetail) {
        this.emType = emType;
        this.uId = uId;
        this.binDetail = binDetail;
    }

    static {
        byte[] bytes = new byte[1];
        cache_binDetail = bytes;
        bytes[0] = 0;
    }
}
