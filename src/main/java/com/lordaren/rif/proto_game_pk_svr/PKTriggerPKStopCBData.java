/*
 * Carries a single game session id under tag 0, and writeTo omits it when null.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKTriggerPKStopCBData extends JceStruct
{
    public String strGameSessionId;

    public PKTriggerPKStopCBData()
    {
        this.strGameSessionId = "";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The session id defaults to an empty string, so it is written unless set to null.
        String strGameSessionId = this.strGameSessionId;
        if (strGameSessionId != null) {
            jceOutputStream.write(strGameSessionId, 0);
        }
    }

    public PKTriggerPKStopCBData(String strGameSessionId)
    {
        this.strGameSessionId = strGameSessionId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The tag is optional, and the read's result replaces the current id either way.
        this.strGameSessionId = jceInputStream.readString(0, false);
    }
}
