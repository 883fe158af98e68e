/*
 * Holds an int iCode at tag 0 and a String strErrInfo at tag 1, read and written through the
 * tagged stream.
 */
package prirelor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DataReportRsp extends JceStruct
{
    public int iCode = 0;

    public String strErrInfo = "";

    public DataReportRsp()
    {
    }

    public DataReportRsp(int iCode, String strErrInfo)
    {
        this.iCode = iCode;
        this.strErrInfo = strErrInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iCode = jceInputStream.read(this.iCode, 0, false);
        // The string is read by tag alone, with no fallback argument, and writeTo skips tag 1 when
        // strErrInfo is null.
        this.strErrInfo = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.iCode, 0);
        if (this.strErrInfo != null)
            jceOutputStream.write(this.strErrInfo, 1);
    }
}
