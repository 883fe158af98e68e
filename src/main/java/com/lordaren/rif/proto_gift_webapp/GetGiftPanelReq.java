package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

public final class GetGiftPanelReq extends JceStruct {

    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String strShowId = "";

    public long lUpdateTs = 0L;


    public String strQua = "";


    public GetGiftPanelReq() {
    }

    /**
     * Fields are stored as given. Null strings mean those tags are left out on write.
     */
    public GetGiftPanelReq(int emPlatformId, String strShowId, long lUpdateTs, String strQua) {
        this.emPlatformId = emPlatformId;
        this.strShowId = strShowId;
        this.lUpdateTs = lUpdateTs;
        this.strQua = strQua;
    }


    @Override
    public void readFrom(c_2 inputStream) {
        // Tags 0 to 3 here must stay in step with writeTo.
        this.emPlatformId = inputStream.e(this.emPlatformId, 0, false);
        this.strShowId = inputStream.y(1, false);
        this.lUpdateTs = inputStream.f(this.lUpdateTs, 2, false);
        this.strQua = inputStream.y(3, false);
    }


    @Override
    public void writeTo(d_2 outputStream) {
        // emPlatformId and lUpdateTs are always written, even when 0. The two strings are skipped
        // when null.
        outputStream.i(this.emPlatformId, 0);
        if (null != this.strShowId) {
            outputStream.m(this.strShowId, 1);
        }

        outputStream.j(this.lUpdateTs, 2);
        if (null != this.strQua) {
            outputStream.m(this.strQua, 3);
        }

    }
}
