/*
 * Carries a platform int at tag 0 and three strings at tags 1 to 3 as a JCE struct. writeTo always
 * writes tag 0 but skips any string that is null, so the output holds only the string tags that
 * were set. readFrom reads all four tags as optional, in the same order.
 */
package com.lordaren.rif.proto_toast_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ToastAdvertReq extends JceStruct {

    public int emPlatformId = 0;

    public String strShowId = "";

    public String strUid = "";

    public String strQua = "";

    public ToastAdvertReq() {
    }

    public ToastAdvertReq(int emPlatformId, String strShowId, String strUid, String strQua) {
        this.emPlatformId = emPlatformId;
        this.strShowId = strShowId;
        this.strUid = strUid;
        this.strQua = strQua;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strUid = jceInputStream.readString(2, false);
        this.strQua = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        // A null string is left out rather than written, so its tag is simply absent from the
        // output.
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 2);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.write(strQua, 3);
        }
    }

    public static int cache_emPlatformId;
}
