/*
 * Holds a chosen year, month and day as three ints. It encodes them as JCE tags 1, 2 and 3, and
 * readFrom and writeTo handle the tags in the same order.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

//选择的日期

public final class DateSelect extends JceStruct
{

    public int iYear;
    public int iMonth;
    public int iDay;

    public DateSelect()
    {
        iYear = 0;
        iMonth = 0;
        iDay = 0;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // Each field is optional and takes its current value as the default. Tag numbering starts
        // at 1, not 0, so tag 0 is never used.
        iYear = jceinputstream.read(iYear, 1, false);
        iMonth = jceinputstream.read(iMonth, 2, false);
        iDay = jceinputstream.read(iDay, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(iYear, 1);
        jceoutputstream.write(iMonth, 2);
        jceoutputstream.write(iDay, 3);
    }

    public DateSelect(int iYear, int iMonth, int iDay)
    {
        this.iYear = 0;
        this.iMonth = 0;
        this.iDay = 0;
        this.iYear = iYear;
        this.iMonth = iMonth;
        this.iDay = iDay;
    }
}
