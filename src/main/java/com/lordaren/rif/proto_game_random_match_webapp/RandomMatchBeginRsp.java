/*
 * Reply to starting a random match, holding only a game session id at tag 0.
 */
package com.lordaren.rif.proto_game_random_match_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RandomMatchBeginRsp extends JceStruct {
    public String strGameSessionId = "";

    public RandomMatchBeginRsp() {
    }

    public RandomMatchBeginRsp(String strGameSessionId) {
        this.strGameSessionId = strGameSessionId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strGameSessionId = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null id writes nothing at all, so the encoded struct is empty.
        String strGameSessionId = this.strGameSessionId;
        if (strGameSessionId != null) {
            jceOutputStream.write(strGameSessionId, 0);
        }
    }
}
