/*
 * Describes one PK match as a JCE struct: two game session ids, a PK type code and the match start
 * and match success timestamps under tags 0 to 4. writeTo skips either session id when it is null
 * and always writes the three numbers. readFrom reads the same tags in the same order.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKMatchInfo extends JceStruct
{
    public static int cache_emPKType;
    public String strGameSessionId1;
    public String strGameSessionId2;
    public int emPKType;
    public long LMatchBgnTs;
    public long LMatchSuccessTs;

    public PKMatchInfo() {
        // Both ids default to an empty string, so a default instance writes all five tags.
        strGameSessionId1 = "";
        strGameSessionId2 = "";
        emPKType = 0;
        LMatchBgnTs = 0L;
        LMatchSuccessTs = 0L;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strGameSessionId1 = this.strGameSessionId1;
        if (strGameSessionId1 != null) {
            jceOutputStream.write(strGameSessionId1, 0);
        }
        String strGameSessionId2 = this.strGameSessionId2;
        if (strGameSessionId2 != null) {
            jceOutputStream.write(strGameSessionId2, 1);
        }
        jceOutputStream.write(this.emPKType, 2);
        jceOutputStream.write(this.LMatchBgnTs, 3);
        jceOutputStream.write(this.LMatchSuccessTs, 4);
    }

    /**
     * The timestamp parameters are named with a lower-case l, but they are stored in the fields
     * that begin with a capital L.
     */
    public PKMatchInfo(String strGameSessionId1, String strGameSessionId2, int emPKType, long lMatchBgnTs, long lMatchSuccessTs) {
        this.strGameSessionId1 = strGameSessionId1;
        this.strGameSessionId2 = strGameSessionId2;
        this.emPKType = emPKType;
        this.LMatchBgnTs = lMatchBgnTs;
        this.LMatchSuccessTs = lMatchSuccessTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // These string reads take no fallback value. Their result replaces each id even when the
        // tag is absent, unlike the numeric reads below, which keep the current value.
        this.strGameSessionId1 = jceInputStream.readString(0, false);
        this.strGameSessionId2 = jceInputStream.readString(1, false);
        this.emPKType = jceInputStream.read(this.emPKType, 2, false);
        this.LMatchBgnTs = jceInputStream.read(this.LMatchBgnTs, 3, false);
        this.LMatchSuccessTs = jceInputStream.read(this.LMatchSuccessTs, 4, false);
    }
}
