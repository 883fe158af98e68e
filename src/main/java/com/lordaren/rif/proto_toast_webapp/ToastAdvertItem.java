package com.lordaren.rif.proto_toast_webapp;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Toast advert entry. Tags 0 to 4 are shared by readFrom and writeTo and must stay in step if a
 * field is added or renumbered.
 */
public final class ToastAdvertItem extends JceStruct {

    public int delazySec = 0;

    public int jumpType = 0;

    public byte[] mapExtByte = null;

    public String strWebJson = "";

    public int strategyType = 0;

    public ToastAdvertItem() {
    }

    public ToastAdvertItem(int delazySec, int jumpType, byte[] mapExtByte, String strWebJson, int strategyType) {
        this.delazySec = delazySec;
        this.jumpType = jumpType;
        this.mapExtByte = mapExtByte;
        this.strWebJson = strWebJson;
        this.strategyType = strategyType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.delazySec = jceInputStream.e(this.delazySec, 0, false);
        this.jumpType = jceInputStream.e(this.jumpType, 1, false);
        this.mapExtByte = jceInputStream.k(cache_mapExtByte, 2, false);
        this.strWebJson = jceInputStream.y(3, false);
        this.strategyType = jceInputStream.e(this.strategyType, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.delazySec, 0);
        jceOutputStream.i(this.jumpType, 1);
        // A null byte array or string is left out of the stream entirely. The three ints are
        // always written, zero included.
        byte[] mapExtByte = this.mapExtByte;
        if (mapExtByte != null) {
            jceOutputStream.r(mapExtByte, 2);
        }
        String strWebJson = this.strWebJson;
        if (strWebJson != null) {
            jceOutputStream.m(strWebJson, 3);
        }
        jceOutputStream.i(this.strategyType, 4);
    }

    public static int cache_jumpType;
    public static int cache_strategyType;
    public static byte[] cache_mapExtByte;
    static  {
        // One-byte sample array passed to readFrom for tag 2.
        byte[] defaultBytes = new byte[1];
        cache_mapExtByte = defaultBytes;
        defaultBytes[0] = 0;
    }
}
