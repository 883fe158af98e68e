package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Match pairing between two game sessions. Both session ids are optional on the wire.
 */
public final class PKMatchInfo extends JceStruct
{
    public static int cache_emPKType;
    public String strGameSessionId1;
    public String strGameSessionId2;
    public int emPKType;
    /**
     * Field names here start with a capital L, unlike the constructor parameters. The constructor
     * maps lMatchBgnTs and lMatchSuccessTs onto them.
     */
    public long LMatchBgnTs;
    public long LMatchSuccessTs;

    public PKMatchInfo() {
        strGameSessionId1 = "";
        strGameSessionId2 = "";
        emPKType = 0;
        LMatchBgnTs = 0L;
        LMatchSuccessTs = 0L;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strGameSessionId1 = this.strGameSessionId1;
        if (strGameSessionId1 != null) {
            jceOutputStream.m(strGameSessionId1, 0);
        }
        String strGameSessionId2 = this.strGameSessionId2;
        if (strGameSessionId2 != null) {
            jceOutputStream.m(strGameSessionId2, 1);
        }
        jceOutputStream.i(this.emPKType, 2);
        jceOutputStream.j(this.LMatchBgnTs, 3);
        jceOutputStream.j(this.LMatchSuccessTs, 4);
    }

    public PKMatchInfo(String strGameSessionId1, String strGameSessionId2, int emPKType, long lMatchBgnTs, long lMatchSuccessTs) {
        this.strGameSessionId1 = strGameSessionId1;
        this.strGameSessionId2 = strGameSessionId2;
        this.emPKType = emPKType;
        this.LMatchBgnTs = lMatchBgnTs;
        this.LMatchSuccessTs = lMatchSuccessTs;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        // The strings are read without a default argument. A missing tag therefore does not
        // restore the empty string that the no-arg constructor set.
        this.strGameSessionId1 = jceInputStream.y(0, false);
        this.strGameSessionId2 = jceInputStream.y(1, false);
        this.emPKType = jceInputStream.e(this.emPKType, 2, false);
        this.LMatchBgnTs = jceInputStream.f(this.LMatchBgnTs, 3, false);
        this.LMatchSuccessTs = jceInputStream.f(this.LMatchSuccessTs, 4, false);
    }
}
