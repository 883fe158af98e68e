/*
 * Asks for the place of one item in a ranking, identified by platform id, tab type, rank key, rank
 * time and item key, serialized under tags 0 to 4. The two ints and the long time are always
 * written. The two keys are skipped when null, and each tag is read back as not required.
 */
package com.lordaren.rif.proto_core_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRankPlaceReq extends JceStruct
{
    public static int cache_emPlatformId;
    public static int cache_rankTabType;
    public int emPlatformId;
    public int rankTabType;
    public String rankKey;
    public long rankTime;
    public String itemKey;

    public GetRankPlaceReq() {
        this.emPlatformId = 0;
        this.rankTabType = 0;
        this.rankKey = "";
        this.rankTime = 0L;
        this.itemKey = "";
    }

    /**
     * Strings are stored as given, including null, in which case writeTo omits their tags.
     */
    public GetRankPlaceReq(final int emPlatformId, final int rankTabType, final String rankKey, final long rankTime, final String itemKey) {
        this.emPlatformId = emPlatformId;
        this.rankTabType = rankTabType;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.rankTabType = jceInputStream.read(this.rankTabType, 1, false);
        this.rankKey = jceInputStream.readString(2, false);
        this.rankTime = jceInputStream.read(this.rankTime, 3, false);
        this.itemKey = jceInputStream.readString(4, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.rankTabType, 1);
        // rankKey defaults to an empty string in the no-arg constructor, so writeTo sends it
        // unless a caller has set it to null.
        if (this.rankKey != null) {
            jceOutputStream.write(this.rankKey, 2);
        }
        jceOutputStream.write(this.rankTime, 3);
        if (this.itemKey != null) {
            jceOutputStream.write(this.itemKey, 4);
        }
    }
}
