/*
 * Response holding an int result code at tag 0 and a string at tag 1, written and read with
 * matching tags.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LivePunishForBusRsp extends JceStruct
{
    public int iResCode;
    public String strResCode;
    public LivePunishForBusRsp() {
        this.iResCode = 0;
        this.strResCode = "";
    }

    public LivePunishForBusRsp(final int iResCode, final String strResCode) {
        this.iResCode = iResCode;
        this.strResCode = strResCode;
    }

    /**
     * Writes the int unconditionally and the string only when it is non-null.
     */
    @Override
    public void writeTo(final JceOutputStream os) {
        os.write(this.iResCode, 0);
        if (this.strResCode != null) {
            os.write(this.strResCode, 1);
        }
    }

    /**
     * Reads both tags as optional, in the same order that writeTo uses.
     */
    @Override
    public void readFrom(final JceInputStream is) {
        this.iResCode = is.read(this.iResCode, 0, false);
        this.strResCode = is.readString(1, false);
    }
}
