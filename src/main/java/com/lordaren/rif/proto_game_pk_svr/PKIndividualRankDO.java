/*
 * Holds one individual's rank data as a JCE struct: a score, a list of rank items, a buffer object
 * and a close timestamp under tags 0 to 3. writeTo omits the list and the buffer when they are
 * null, while the two longs are always written. readFrom decodes the list and the buffer against
 * static samples prepared once in the static block.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_svr.SimpleStringArrayBuffer;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKIndividualRankDO extends JceStruct
{
    /**
     * Gets exactly one PKRankItem in the static block. That element gives readFrom the element
     * type to decode the list against; the list is shared by all instances and is never handed out
     * by this class.
     */
    public static ArrayList<PKRankItem> cache_vecTotalRank = new ArrayList<PKRankItem>();
    public static SimpleStringArrayBuffer cache_stUniqueRing;
    public long lScore;
    public ArrayList<PKRankItem> vecTotalRank;
    public SimpleStringArrayBuffer stUniqueRing;
    public long lCloseTs;

    public PKIndividualRankDO() {
        this.lScore = 0L;
        this.vecTotalRank = null;
        this.stUniqueRing = null;
        this.lCloseTs = 0L;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.lScore, 0);
        ArrayList<PKRankItem> vecTotalRank = this.vecTotalRank;
        if (vecTotalRank != null) {
            jceOutputStream.write(vecTotalRank, 1);
        }
        SimpleStringArrayBuffer stUniqueRing = this.stUniqueRing;
        if (stUniqueRing != null) {
            jceOutputStream.write(stUniqueRing, 2);
        }
        // Written even when the list or the buffer before it was skipped, so tag 3 is present in
        // every output.
        jceOutputStream.write(this.lCloseTs, 3);
    }

    public PKIndividualRankDO(long lScore, ArrayList<PKRankItem> vecTotalRank, SimpleStringArrayBuffer stUniqueRing, long lCloseTs) {
        this.lScore = lScore;
        this.vecTotalRank = vecTotalRank;
        this.stUniqueRing = stUniqueRing;
        this.lCloseTs = lCloseTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.lScore = jceInputStream.read(this.lScore, 0, false);
        // The result is cast from a raw ArrayList. Its elements are decoded as PKRankItem because
        // of the sample element in the cache list.
        this.vecTotalRank = (ArrayList) jceInputStream.read(cache_vecTotalRank, 1, false);
        this.stUniqueRing = (SimpleStringArrayBuffer) jceInputStream.read(cache_stUniqueRing, 2, false);
        this.lCloseTs = jceInputStream.read(this.lCloseTs, 3, false);
    }

    static
    {
        // Runs once at class load, before any readFrom can use the two samples.
        PKRankItem pkRankInfo = new PKRankItem();
        PKIndividualRankDO.cache_vecTotalRank.add(pkRankInfo);
        PKIndividualRankDO.cache_stUniqueRing = new SimpleStringArrayBuffer();
    }
}
