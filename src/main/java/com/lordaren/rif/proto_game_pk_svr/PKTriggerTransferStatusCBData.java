package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Callback payload with a single optional session id at tag 0. Decoding a missing tag yields the
 * reader's default for strings.
 */
public final class PKTriggerTransferStatusCBData extends JceStruct
{
    public String strGameSessionId;

    public PKTriggerTransferStatusCBData()
    {
        this.strGameSessionId = "";
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strGameSessionId = this.strGameSessionId;
        if (strGameSessionId != null) {
            jceOutputStream.m(strGameSessionId, 0);
        }
    }

    public PKTriggerTransferStatusCBData(String strGameSessionId) {
        this.strGameSessionId = strGameSessionId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strGameSessionId = jceInputStream.y(0, false);
    }
}
