/*
 * Pairs one user's PKRankItem with a SimpleStringArrayBuffer as a JCE struct under tags 0 and 1.
 * Both are references: writeTo omits any that is null, and readFrom decodes each against a static
 * sample.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_svr.SimpleStringArrayBuffer;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKRankUserDO extends JceStruct
{
    /**
     * Both samples are built at declaration rather than in a static block, so they exist as soon
     * as the class loads.
     */
    public static PKRankItem cache_stScoreItem = new PKRankItem();
    public static SimpleStringArrayBuffer cache_stUniqueRing = new SimpleStringArrayBuffer();
    public PKRankItem stScoreItem;
    public SimpleStringArrayBuffer stUniqueRing;

    public PKRankUserDO() {
        this.stScoreItem = null;
        this.stUniqueRing = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // If both fields are null, as after the no-arg constructor, this method writes nothing at
        // all.
        PKRankItem stScoreItem = this.stScoreItem;
        if (stScoreItem != null) {
            jceOutputStream.write(stScoreItem, 0);
        }
        SimpleStringArrayBuffer stUniqueRing = this.stUniqueRing;
        if (stUniqueRing != null) {
            jceOutputStream.write(stUniqueRing, 1);
        }
    }

    public PKRankUserDO(PKRankItem stScoreItem, SimpleStringArrayBuffer stUniqueRing) {
        this.stScoreItem = stScoreItem;
        this.stUniqueRing = stUniqueRing;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Each result replaces the field even when its tag is absent, because no current value is
        // passed as a fallback here.
        this.stScoreItem = (PKRankItem) jceInputStream.read(cache_stScoreItem, 0, false);
        this.stUniqueRing = (SimpleStringArrayBuffer) jceInputStream.read(cache_stUniqueRing, 1, false);
    }
}
