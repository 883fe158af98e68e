/*
 * Holds one toast advert entry as a JCE struct with five fields at tags 0 to 4, and moves it to
 * and from a stream. readFrom and writeTo must use the same tag for each field. writeTo writes
 * both leading ints and strategyType every time, but leaves out tags 2 and 3 when their field is
 * null, so readFrom reads every tag as optional.
 */
package com.lordaren.rif.proto_toast_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        // Each int read passes the field's current value in as its fallback, so a stream that
        // lacks the tag leaves the value the instance already held, zero on a fresh one.
        this.delazySec = jceInputStream.read(this.delazySec, 0, false);
        this.jumpType = jceInputStream.read(this.jumpType, 1, false);
        // The shared one-byte cache_mapExtByte tells read to expect a byte array at tag 2, and the
        // field takes whatever read returns.
        this.mapExtByte = jceInputStream.read(cache_mapExtByte, 2, false);
        this.strWebJson = jceInputStream.readString(3, false);
        this.strategyType = jceInputStream.read(this.strategyType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.delazySec, 0);
        jceOutputStream.write(this.jumpType, 1);
        byte[] mapExtByte = this.mapExtByte;
        if (mapExtByte != null) {
            jceOutputStream.write(mapExtByte, 2);
        }
        String strWebJson = this.strWebJson;
        if (strWebJson != null) {
            jceOutputStream.write(strWebJson, 3);
        }
        jceOutputStream.write(this.strategyType, 4);
    }

    public static int cache_jumpType;
    public static int cache_strategyType;
    public static byte[] cache_mapExtByte;
    static  {
        byte[] defaultBytes = new byte[1];
        cache_mapExtByte = defaultBytes;
        defaultBytes[0] = 0;
    }
}
