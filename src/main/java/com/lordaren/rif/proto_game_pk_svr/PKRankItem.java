/*
 * Holds one rank entry as a JCE struct: a user id, a score and an app id under tags 0, 1 and 2.
 * All three are primitives, so writeTo always emits every tag, and each read falls back to the
 * current value when a tag is missing.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKRankItem extends JceStruct
{
    public static int cache_uAppID;
    public long LUserId;
    public long LScore;
    public int uAppID;

    public PKRankItem()
    {
        this.LUserId = 0L;
        this.LScore = 0L;
        this.uAppID = 0;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.LUserId, 0);
        jceOutputStream.write(this.LScore, 1);
        jceOutputStream.write(this.uAppID, 2);
    }

    public PKRankItem(long lUserId, long lScore, int uAppID) {
        // Parameter names are lower-case, while the fields begin with a capital L.
        this.LUserId = lUserId;
        this.LScore = lScore;
        this.uAppID = uAppID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.LUserId = jceInputStream.read(this.LUserId, 0, false);
        this.LScore = jceInputStream.read(this.LScore, 1, false);
        this.uAppID = jceInputStream.read(this.uAppID, 2, false);
    }
}
