/*
 * Asks to cancel a random match, naming the platform at tag 0 and the game session id at tag 1.
 * The tag layout matches PKMatchCancelReq field for field.
 */
package com.lordaren.rif.proto_game_random_match_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RandomMatchCancelReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String strGameSessionId = "";

    public RandomMatchCancelReq() {
    }

    public RandomMatchCancelReq(int emPlatformId, String strGameSessionId) {
        this.emPlatformId = emPlatformId;
        this.strGameSessionId = strGameSessionId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        // Tag 1 is read as optional, so a stream written with a null session id, which omits that
        // tag, still decodes.
        this.strGameSessionId = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strGameSessionId = this.strGameSessionId;
        if (strGameSessionId != null) {
            jceOutputStream.write(strGameSessionId, 1);
        }
    }
}
