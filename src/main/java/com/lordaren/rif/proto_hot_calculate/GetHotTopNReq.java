/*
 * A request struct with a platform id on tag 0 and a pass-back string on tag 1. writeTo always
 * writes the id and writes the string only when non-null. readFrom reads both as optional.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetHotTopNReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String strPassBack = "";

    public GetHotTopNReq() {
    }

    public GetHotTopNReq(int emPlatformId, String strPassBack) {
        this.emPlatformId = emPlatformId;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.emPlatformId = _os.read(this.emPlatformId, 0, false);
        this.strPassBack = _os.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.emPlatformId, 0);
        if (this.strPassBack != null) {
            _os.write(this.strPassBack, 1);
        }

    }
}
