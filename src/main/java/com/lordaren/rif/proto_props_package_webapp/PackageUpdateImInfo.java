/*
 * Pairs a long at tag 0 with a description string at tag 1. The long is always encoded, but a null
 * string is skipped, so such a struct reaches the output carrying only tag 0.
 */
package com.lordaren.rif.proto_props_package_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PackageUpdateImInfo extends JceStruct {
    public long lUpdateTs = 0L;
    public String strDesc = "";

    public PackageUpdateImInfo() {
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.lUpdateTs = in.read(this.lUpdateTs, 0, false);
        this.strDesc = in.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.lUpdateTs, 0);
        if (this.strDesc != null) {
            out.write(this.strDesc, 1);
        }

    }

    public PackageUpdateImInfo(long lUpdateTs, String strDesc) {
        this.lUpdateTs = lUpdateTs;
        this.strDesc = strDesc;
    }
}
