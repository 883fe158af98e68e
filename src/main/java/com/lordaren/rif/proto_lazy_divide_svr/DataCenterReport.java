/*
 * Holds one report record as a JCE struct: an app id at tag 0, a data type at tag 1 and a raw byte
 * payload at tag 2. readFrom and writeTo must keep the same tag for each field so that both sides
 * agree.
 */
package com.lordaren.rif.proto_lazy_divide_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DataCenterReport extends JceStruct {
    public static byte[] cache_vecData;

    public int iAppId = 0;
    public int iDataType = 0;
    public byte[] vecData = null;

    static {
        // The one-element array is passed to the reader at tag 2 as the sample value for a
        // byte-array field.
        cache_vecData = new byte[1];
        cache_vecData[0] = 0;
    }

    public DataCenterReport() {
    }

    @Override
    public void readFrom(JceInputStream bs) {
        this.iAppId = bs.read(this.iAppId, 0, false);
        this.iDataType = bs.read(this.iDataType, 1, false);
        this.vecData = bs.read(cache_vecData, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.iAppId, 0);
        os.write(this.iDataType, 1);

        // A null payload writes no tag 2, and readFrom reads that tag as optional.
        if (null != this.vecData) {
            os.write(this.vecData, 2);
        }
    }

    public DataCenterReport(final int iAppId, final int iDataType, final byte[] vecData) {
        this.iAppId = iAppId;
        this.iDataType = iDataType;
        this.vecData = vecData;
    }
}
