package com.lordaren.rif.proto_lazy_divide_svr;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Report carrying an app id, a data type and a byte payload at indexes 0 to 2, with the same index
 * per field in readFrom and writeTo.
 */
public final class DataCenterReport extends JceStruct {
    public static byte[] cache_vecData;

    public int iAppId = 0;
    public int iDataType = 0;
    public byte[] vecData = null;

    static {
        // One-byte sample array, passed to the read of index 2.
        cache_vecData = new byte[1];
        cache_vecData[0] = 0;
    }

    public DataCenterReport() {
    }

    @Override
    public void readFrom(c_2 bs) {
        this.iAppId = bs.e(this.iAppId, 0, false);
        this.iDataType = bs.e(this.iDataType, 1, false);
        this.vecData = bs.k(cache_vecData, 2, false);
    }

    @Override
    public void writeTo(d_2 os) {
        os.i(this.iAppId, 0);
        os.i(this.iDataType, 1);

        // A null payload is left out of the output; both ints are always written.
        if (null != this.vecData) {
            os.r(this.vecData, 2);
        }
    }

    public DataCenterReport(final int iAppId, final int iDataType, final byte[] vecData) {
        this.iAppId = iAppId;
        this.iDataType = iDataType;
        this.vecData = vecData;
    }
}
