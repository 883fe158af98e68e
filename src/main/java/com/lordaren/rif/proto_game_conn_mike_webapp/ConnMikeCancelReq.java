/*
 * Request with a platform id at tag 0 and a game session id at tag 1. readFrom reads them back in
 * the same order that writeTo writes them.
 */
package com.lordaren.rif.proto_game_conn_mike_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConnMikeCancelReq extends JceStruct {
    public static int cache_emPlatformId;

    public int emPlatformId = 0;

    public String strGameSessionId = "";

    public ConnMikeCancelReq() {
    }

    public ConnMikeCancelReq(int emPlatformId, String strGameSessionId) {
        this.emPlatformId = emPlatformId;
        this.strGameSessionId = strGameSessionId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        emPlatformId = jceInputStream.read(emPlatformId, 0, false);

        strGameSessionId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(emPlatformId, 0);

        // The field starts as an empty string, so tag 1 is left out only when null has been
        // assigned to it.
        if (null != strGameSessionId) {
            jceOutputStream.write(strGameSessionId, 1);
        }
    }
}
