/*
 * Response holding an int result code at tag 0 and a string at tag 1, encoded and decoded with
 * matching tags.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveMonitorAlgorithmCallBackRsp extends JceStruct
{
    public int iResCode;
    public String strResCode;
    public LiveMonitorAlgorithmCallBackRsp() {
        this.iResCode = 0;
        this.strResCode = "";
    }

    public LiveMonitorAlgorithmCallBackRsp(final int iResCode, final String strResCode) {
        this.iResCode = iResCode;
        this.strResCode = strResCode;
    }

    /**
     * The int is always written. The string is skipped when null, which leaves a decoder with only
     * tag 0.
     */
    @Override
    public void writeTo(final JceOutputStream os) {
        os.write(this.iResCode, 0);
        if (this.strResCode != null) {
            os.write(this.strResCode, 1);
        }
    }

    /**
     * Both tags are read as optional; the string comes back through readString at tag 1.
     */
    @Override
    public void readFrom(final JceInputStream is) {
        this.iResCode = is.read(this.iResCode, 0, false);
        this.strResCode = is.readString(1, false);
    }
}
