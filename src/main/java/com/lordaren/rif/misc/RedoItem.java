/*
 * Retry record holding a retry count, insert and update times as longs, and an opaque byte
 * payload, at tags 0 to 3. The three numbers are always written; the payload is written only when
 * non-null.
 */
package com.lordaren.rif.misc;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RedoItem extends JceStruct {
    /**
     * One-byte zero array, built in the static block and passed to read for tag 3 as the
     * byte-array sample.
     */
    public static byte[] cache_data;
    public byte[] data;
    public long insertTime;
    public int retries;
    public long updateTime;

    static {
        byte[] bArr = new byte[1];
        bArr[0] = (byte) 0;
        cache_data = bArr;
    }

    public RedoItem() {
        this.retries = 0;
        this.insertTime = 0;
        this.updateTime = 0;
        this.data = null;
    }

    public RedoItem(int retries, long insertTime, long updateTime, byte[] data) {
        this.retries = retries;
        this.insertTime = insertTime;
        this.updateTime = updateTime;
        this.data = data;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Fields are read in ascending tag order, 0 to 3, matching the write order in writeTo.
        this.retries = jceInputStream.read(this.retries, 0, false);
        this.insertTime = jceInputStream.read(this.insertTime, 1, false);
        this.updateTime = jceInputStream.read(this.updateTime, 2, false);
        this.data = jceInputStream.read(cache_data, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.retries, 0);
        jceOutputStream.write(this.insertTime, 1);
        jceOutputStream.write(this.updateTime, 2);
        if (this.data != null) {
            jceOutputStream.write(this.data, 3);
        }
    }
}
