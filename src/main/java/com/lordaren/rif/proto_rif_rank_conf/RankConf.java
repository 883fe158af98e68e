/*
 * Pairs a long rank id (tag 0) with an int tab type (tag 1). Both are primitives and are always
 * written, so every encoding carries both tags. The tag numbers in readFrom and writeTo define the
 * layout, not the order of the field declarations.
 */
package com.lordaren.rif.proto_rif_rank_conf;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RankConf extends JceStruct {
    public static int cache_rankTabType;
    public int rankTabType;
    public long uRankId;

    public RankConf() {
        this.uRankId = 0;
        this.rankTabType = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uRankId = jceInputStream.read(this.uRankId, 0, false);
        this.rankTabType = jceInputStream.read(this.rankTabType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uRankId, 0);
        jceOutputStream.write(this.rankTabType, 1);
    }

    public RankConf(long uRankId, int rankTabType) {
        this.uRankId = uRankId;
        this.rankTabType = rankTabType;
    }

}
