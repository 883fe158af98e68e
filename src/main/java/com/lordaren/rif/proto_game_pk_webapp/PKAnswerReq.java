/*
 * Holds the four request fields and moves them to and from a JCE stream. writeTo emits
 * emPlatformId, strGameSessionId, emAnswerType and bHasPreConnMike on tags 0 to 3 in that order,
 * and readFrom reads the same tags back in the same order.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKAnswerReq extends JceStruct {
    public int emPlatformId;
    public String strGameSessionId;
    public int emAnswerType;
    public boolean bHasPreConnMike;
    /**
     * The defaults give an empty session id rather than null, so a default instance still writes
     * tag 1.
     */
    public PKAnswerReq() {
        this.emPlatformId = 0;
        this.strGameSessionId = "";
        this.emAnswerType = 0;
        this.bHasPreConnMike = false;
    }

    /**
     * Every tag is read with false as the required flag. The int and boolean reads are handed the
     * field's current value.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strGameSessionId = jceInputStream.readString(1, false);
        this.emAnswerType = jceInputStream.read(this.emAnswerType, 2, false);
        this.bHasPreConnMike = jceInputStream.read(this.bHasPreConnMike, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        // A null session id is left out of the stream. The int and boolean are written even when
        // they are 0 or false.
        if (this.strGameSessionId != null) {
            jceOutputStream.write(this.strGameSessionId, 1);
        }
        jceOutputStream.write(this.emAnswerType, 2);
        jceOutputStream.write(this.bHasPreConnMike, 3);
    }

    public PKAnswerReq(int emPlatformId, String strGameSessionId, int emAnswerType, boolean bHasPreConnMike) {
        this.emPlatformId = emPlatformId;
        this.strGameSessionId = strGameSessionId;
        this.emAnswerType = emAnswerType;
        this.bHasPreConnMike = bHasPreConnMike;
    }
    public static int cache_emAnswerType;
    public static int cache_emPlatformId;
}
