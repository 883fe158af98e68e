/*
 * Lays out the same four fields at tags 0 to 3 as PackagePropsInfo and appends a long uExpiredType
 * at tag 4, reading and writing them in ascending tag order.
 */
package com.lordaren.rif.proto_props_package_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendPropsInfo extends JceStruct {
    public long uNum = 0L;
    public String strExpiredTime = "";
    public int iSource = 0;
    public long uExpiredTime = 0L;
    public long uExpiredType = 0L;

    public SendPropsInfo() {
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.uNum = in.read(this.uNum, 0, false);
        this.strExpiredTime = in.readString(1, false);
        this.iSource = in.read(this.iSource, 2, false);
        this.uExpiredTime = in.read(this.uExpiredTime, 3, false);
        // Tag 4 is requested as optional, like every tag here, with the field's current value
        // passed in as the fallback.
        this.uExpiredType = in.read(this.uExpiredType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.uNum, 0);
        // Only the string field is guarded against null; the four numbers are written
        // unconditionally, so, for example, a uExpiredType of 0 still appears as tag 4.
        if (this.strExpiredTime != null) {
            out.write(this.strExpiredTime, 1);
        }

        out.write(this.iSource, 2);
        out.write(this.uExpiredTime, 3);
        out.write(this.uExpiredType, 4);
    }

    public SendPropsInfo(long uNum, String strExpiredTime, int iSource, long uExpiredTime, long uExpiredType) {
        this.uNum = uNum;
        this.strExpiredTime = strExpiredTime;
        this.iSource = iSource;
        this.uExpiredTime = uExpiredTime;
        this.uExpiredType = uExpiredType;
    }
}
