/*
 * Pairs an int option type at tag 0 with a button name at tag 1. writeTo always emits the int and
 * emits the name only when non-null, and readFrom reads both back in the same order.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OperationOptionButton extends JceStruct {
    public static int cache_emOptionType;

    /**
     * A fresh button has type 0 and an empty name, so both tags are written.
     */
    public OperationOptionButton() {
        this.emOptionType = 0;
        this.strButtonName = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emOptionType = jceInputStream.read(this.emOptionType, 0, false);
        this.strButtonName = jceInputStream.readString(1, false);
    }

    public OperationOptionButton(int emOptionType, String strButtonName) {
        this.emOptionType = emOptionType;
        this.strButtonName = strButtonName;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emOptionType, 0);
        if (this.strButtonName != null) {
            jceOutputStream.write(this.strButtonName, 1);
        }
    }


    public int emOptionType;
    public String strButtonName;
}
