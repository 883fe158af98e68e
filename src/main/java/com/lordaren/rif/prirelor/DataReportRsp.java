/*
 * Result of a report call: an int code under tag 0 and an error text under tag 1, read and written
 * with matching tags.
 */
package com.lordaren.rif.prirelor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DataReportRsp extends JceStruct {
    public int iCode = 0;
    public String strErrInfo = "";

    public DataReportRsp() {

    }

    public DataReportRsp(int iCode, String strErrInfo) {
        this.iCode = iCode;
        this.strErrInfo = strErrInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iCode = jceInputStream.readInt(this.iCode, 0, false);
        this.strErrInfo = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.iCode, 0);
        String str = this.strErrInfo;
        // Only a non-null string is handed to the stream; when it is null, tag 1 is simply absent
        // from the output.
        if (str != null) {
            jceOutputStream.writeString(str, 1);
        }
    }
}
