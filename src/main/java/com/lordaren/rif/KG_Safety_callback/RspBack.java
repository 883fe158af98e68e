/*
 * Carries a callback reply as a required int result at tag 0 and a required string errmsg at tag
 * 1, written and read in that order.
 */
package com.lordaren.rif.KG_Safety_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RspBack extends JceStruct {
    public static int cache_result;
    public String errmsg;
    public int result;

    /**
     * These defaults give 0 and an empty string, so a new reply writes both tags with no null
     * errmsg.
     */
    public RspBack() {
        this.result = 0;
        this.errmsg = "";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.result = jceInputStream.read(this.result, 0, true);
        this.errmsg = jceInputStream.readString(1, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
        jceOutputStream.write(this.errmsg, 1);
    }

    public RspBack(int result, String errmsg) {
        this.result = result;
        this.errmsg = errmsg;
    }
}
