/*
 * Two-field request: emPlatformId on tag 0 and strGameSessionId on tag 1, read and written in that
 * order.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKCancelReq extends JceStruct {
    public int emPlatformId;
    public String strGameSessionId;
    public PKCancelReq() {
        this.emPlatformId = 0;
        this.strGameSessionId = "";
    }

    /**
     * Both tags are read with false as the required flag, so neither is demanded from the stream.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strGameSessionId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        // Only the string is guarded against null. emPlatformId is written even when it is zero.
        if (this.strGameSessionId != null) {
            jceOutputStream.write(this.strGameSessionId, 1);
        }
    }

    /**
     * The arguments are stored as given, so a null session id here makes writeTo omit tag 1.
     */
    public PKCancelReq(int emPlatformId, String strGameSessionId) {
        this.emPlatformId = emPlatformId;
        this.strGameSessionId = strGameSessionId;
    }
    public static int cache_emPlatformId;
}
