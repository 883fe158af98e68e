/*
 * Carries the reply to a consume request: an int result code at tag 0, a long balance at tag 1 and
 * a bill number string at tag 2. writeTo always writes the two numbers and skips the string when
 * it is null.
 */
package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConsumRsp extends JceStruct {
    public int ret = 0;
    public long balance = 0L;
    public String strBillno = "";

    public ConsumRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both numeric reads default to the field's current value when their tag is missing.
        this.ret = jceInputStream.read(this.ret, 0, false);
        this.balance = jceInputStream.read(this.balance, 1, false);
        this.strBillno = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ret, 0);
        jceOutputStream.write(this.balance, 1);
        String billno = this.strBillno;
        if (billno != null) {
            jceOutputStream.write(billno, 2);
        }
    }

    public ConsumRsp(int ret, long balance, String strBillno) {
        this.ret = ret;
        this.balance = balance;
        this.strBillno = strBillno;
    }
}
