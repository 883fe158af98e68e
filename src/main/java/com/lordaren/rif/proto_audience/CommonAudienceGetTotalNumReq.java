/*
 * Request body with a platform id at tag 0 and a show id string at tag 1. writeTo emits the fields
 * in ascending tag order and readFrom reads them in the same order.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceGetTotalNumReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String strShowId = "";

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        // Unlike the int read above, no current value is passed here as a fallback.
        this.strShowId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strShowId = this.strShowId;
        // strShowId starts out non-null, but a caller can set it to null, and writeTo then omits
        // tag 1.
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
    }

    public CommonAudienceGetTotalNumReq() {
    }

    public CommonAudienceGetTotalNumReq(int emPlatformId, String strShowId) {
        this.emPlatformId = emPlatformId;
        this.strShowId = strShowId;
    }
}
