/*
 * Carries a single game session id under tag 0, and writeTo omits it when null.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKTriggerTransferStatusCBData extends JceStruct
{
    public String strGameSessionId;

    public PKTriggerTransferStatusCBData()
    {
        this.strGameSessionId = "";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null id produces an empty output, while an empty string is still written.
        String strGameSessionId = this.strGameSessionId;
        if (strGameSessionId != null) {
            jceOutputStream.write(strGameSessionId, 0);
        }
    }

    public PKTriggerTransferStatusCBData(String strGameSessionId) {
        this.strGameSessionId = strGameSessionId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Optional read; the field takes the returned value whether or not tag 0 is present.
        this.strGameSessionId = jceInputStream.readString(0, false);
    }
}
