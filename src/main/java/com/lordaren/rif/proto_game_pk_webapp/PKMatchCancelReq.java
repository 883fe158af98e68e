/*
 * Carries a PK match cancel request as a JCE struct. readFrom and writeTo both map emPlatformId to
 * tag 0 and strGameSessionId to tag 1, and a round trip works only while the two methods keep the
 * same tags.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKMatchCancelReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String strGameSessionId = "";

    public PKMatchCancelReq() {
    }

    public PKMatchCancelReq(int emPlatformId, String strGameSessionId) {
        this.emPlatformId = emPlatformId;
        this.strGameSessionId = strGameSessionId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strGameSessionId = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strGameSessionId = this.strGameSessionId;
        // A null session id is left out of the stream instead of failing, so a reader finds no tag
        // 1. The int at tag 0 is always written, even when it is 0.
        if (strGameSessionId != null) {
            jceOutputStream.write(strGameSessionId, 1);
        }
    }
}
