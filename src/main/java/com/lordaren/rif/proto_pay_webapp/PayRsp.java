/*
 * Payment result with a balance under tag 0, a result code under tag 1 and optional extension
 * bytes under tag 2, encoded and decoded through JCE. The two numbers are always written, and the
 * byte array is written only when non-null.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayRsp extends JceStruct {
    public long lBalance;
    public int emResult;
    public byte[] vecExt;
    public static int cache_emResult;
    /**
     * One-byte array that serves as the type sample passed to the reader for tag 2.
     */
    public static byte[] cache_vecExt = new byte[1];

    static {
        cache_vecExt[0] = (byte) 0;
    }

    public PayRsp() {
        this.vecExt = null;
        this.lBalance = 0;
        this.emResult = 0;
    }

    public PayRsp(long lBalance, int emResult, byte[] vecExt) {
        this.lBalance = lBalance;
        this.emResult = emResult;
        this.vecExt = vecExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The balance and result reads fall back to the current field values, which are 0 after
        // the no-argument constructor.
        this.lBalance = jceInputStream.read(this.lBalance, 0, false);
        this.emResult = jceInputStream.read(this.emResult, 1, false);
        this.vecExt = jceInputStream.read(cache_vecExt, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lBalance, 0);
        jceOutputStream.write(this.emResult, 1);
        if (this.vecExt != null) {
            jceOutputStream.write(this.vecExt, 2);
        }
    }
}
