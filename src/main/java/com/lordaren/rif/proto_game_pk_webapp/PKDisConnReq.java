/*
 * Request of emPlatformId on tag 0 and strGameSessionId on tag 1, converted to and from a JCE
 * stream in matching tag order.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKDisConnReq extends JceStruct {
    public int emPlatformId;
    public String strGameSessionId;
    public PKDisConnReq() {
        this.emPlatformId = 0;
        this.strGameSessionId = "";
    }

    /**
     * Both reads pass false as the required flag; emPlatformId also receives its current value.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strGameSessionId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        // A null strGameSessionId drops tag 1, while emPlatformId is always written.
        if (this.strGameSessionId != null) {
            jceOutputStream.write(this.strGameSessionId, 1);
        }
    }

    /**
     * The constructor keeps the arguments unchanged, null included.
     */
    public PKDisConnReq(int emPlatformId, String strGameSessionId) {
        this.emPlatformId = emPlatformId;
        this.strGameSessionId = strGameSessionId;
    }
    public static int cache_emPlatformId;
}
