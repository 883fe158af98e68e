package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Callback payload carrying only a session id at tag 0. A null id writes an empty struct body.
 */
public final class PKTriggerPKStopCBData extends JceStruct
{
    public String strGameSessionId;

    public PKTriggerPKStopCBData()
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

    public PKTriggerPKStopCBData(String strGameSessionId)
    {
        this.strGameSessionId = strGameSessionId;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.strGameSessionId = jceInputStream.y(0, false);
    }
}
