/*
 * Balance request holding a platform code under tag 0, which is always written, and a strQua
 * string under tag 1, which is written only when non-null.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetBalanceReq extends JceStruct {
    public static int cache_emPlatformId;

    public int emPlatformId = 0;
    public String strQua = "";

    public final void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strQua = jceInputStream.readString(1, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        if (this.strQua != null) {
            jceOutputStream.write(this.strQua, 1);
        }
    }

    public GetBalanceReq() {
        emPlatformId = 0;
        strQua = "";
    }

    /**
     * Unlike the field initializers, this constructor keeps a null _strQua as null, so tag 1 is
     * then left out of the output.
     */
    public GetBalanceReq(int _emPlatformId, String _strQua) {
        emPlatformId = _emPlatformId;
        strQua = _strQua;
    }
}
