package com.lordaren.rif.proto_toast_webapp;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Toast advert request. Tag 0 is the platform id and tags 1 to 3 are the three strings, matching
 * in readFrom and writeTo.
 */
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
    public void readFrom(c_2 jceInputStream) {
        this.emPlatformId = jceInputStream.e(this.emPlatformId, 0, false);
        this.strShowId = jceInputStream.y(1, false);
        this.strUid = jceInputStream.y(2, false);
        this.strQua = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.emPlatformId, 0);
        // Each null string is skipped, so the peer finds that tag absent rather than empty. An
        // empty string is still written.
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 1);
        }
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.m(strUid, 2);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.m(strQua, 3);
        }
    }

    public static int cache_emPlatformId;
}
