/*
 * Describes one props entry with four primitive or string fields at tags 0 through 3. readFrom and
 * writeTo must use the same tag numbers so that a written struct reads back into the same fields.
 */
package com.lordaren.rif.proto_props_package_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PackagePropsInfo extends JceStruct {
    public long uNum = 0L;
    public String strExpiredTime = "";
    public int iSource = 0;
    public long uExpiredTime = 0L;

    public PackagePropsInfo() {
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.uNum = in.read(this.uNum, 0, false);
        this.strExpiredTime = in.readString(1, false);
        this.iSource = in.read(this.iSource, 2, false);
        this.uExpiredTime = in.read(this.uExpiredTime, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.uNum, 0);
        // A null strExpiredTime leaves tag 1 out of the output, while the three numeric fields are
        // written even at their zero defaults.
        if (this.strExpiredTime != null) {
            out.write(this.strExpiredTime, 1);
        }

        out.write(this.iSource, 2);
        out.write(this.uExpiredTime, 3);
    }

    public PackagePropsInfo(long uNum, String strExpiredTime, int iSource, long uExpiredTime) {
        this.uNum = uNum;
        this.strExpiredTime = strExpiredTime;
        this.iSource = iSource;
        this.uExpiredTime = uExpiredTime;
    }
}
