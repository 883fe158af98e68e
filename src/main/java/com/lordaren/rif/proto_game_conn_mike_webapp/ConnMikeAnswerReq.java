/*
 * Request with a platform id, a game session id and an answer type, encoded as tagged fields 0, 1
 * and 2. readFrom reads the tags in the same order that writeTo writes them, so any tag change
 * must be made in both methods.
 */
package com.lordaren.rif.proto_game_conn_mike_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConnMikeAnswerReq extends JceStruct {
    public static int cache_emAnswerType;

    public static int cache_emPlatformId;

    public int emPlatformId = 0;

    public String strGameSessionId = "";

    public int emAnswerType = 0;

    public ConnMikeAnswerReq() {
    }

    public ConnMikeAnswerReq(int emPlatformId, String strGameSessionId, int emAnswerType) {
        this.emPlatformId = emPlatformId;
        this.strGameSessionId = strGameSessionId;
        this.emAnswerType = emAnswerType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed to read together with tag 0. A fresh instance
        // therefore passes the field's initial 0.
        emPlatformId = jceInputStream.read(emPlatformId, 0, false);

        strGameSessionId = jceInputStream.readString(1, false);

        emAnswerType = jceInputStream.read(emAnswerType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(emPlatformId, 0);

        // A null session id is left out, so tag 1 is missing from the encoding. The int tags 0 and
        // 2 are written every time.
        if (null != strGameSessionId) {
            jceOutputStream.write(strGameSessionId, 1);
        }

        jceOutputStream.write(emAnswerType, 2);
    }
}
