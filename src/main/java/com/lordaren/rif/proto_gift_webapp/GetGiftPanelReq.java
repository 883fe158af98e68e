/*
 * Holds request fields for the gift panel, encoded as JCE tags 0 to 3 in the order emPlatformId,
 * strShowId, lUpdateTs, strQua. readFrom and writeTo must keep this numbering in step.
 */
package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetGiftPanelReq extends JceStruct {

    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String strShowId = "";

    public long lUpdateTs = 0L;


    public String strQua = "";


    public GetGiftPanelReq() {
    }

    public GetGiftPanelReq(int emPlatformId, String strShowId, long lUpdateTs, String strQua) {
        this.emPlatformId = emPlatformId;
        this.strShowId = strShowId;
        this.lUpdateTs = lUpdateTs;
        this.strQua = strQua;
    }


    @Override
    public void readFrom(JceInputStream inputStream) {
        // The current field value is passed to read as the fallback for the primitive tags 0 and
        // 2.
        this.emPlatformId = inputStream.read(this.emPlatformId, 0, false);
        this.strShowId = inputStream.readString(1, false);
        this.lUpdateTs = inputStream.read(this.lUpdateTs, 2, false);
        this.strQua = inputStream.readString(3, false);
    }


    @Override
    public void writeTo(JceOutputStream outputStream) {
        // emPlatformId and lUpdateTs are primitives and are always written. The two strings are
        // written only when non-null, so setting one to null drops its tag instead of sending an
        // empty string.
        outputStream.write(this.emPlatformId, 0);
        if (null != this.strShowId) {
            outputStream.write(this.strShowId, 1);
        }

        outputStream.write(this.lUpdateTs, 2);
        if (null != this.strQua) {
            outputStream.write(this.strQua, 3);
        }

    }
}
