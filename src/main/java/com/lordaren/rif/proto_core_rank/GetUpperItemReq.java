/*
 * Names one item in a ranking by platform id, tab type, rank key, rank time and item key, under
 * tags 0 to 4. Its fields, defaults and wire layout match the rank-place request field for field.
 * Primitives are always written, and the two strings only when they are non-null.
 */
package com.lordaren.rif.proto_core_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUpperItemReq extends JceStruct
{
    public static int cache_emPlatformId;
    public static int cache_rankTabType;
    public int emPlatformId;
    public int rankTabType;
    public String rankKey;
    public long rankTime;
    public String itemKey;

    public GetUpperItemReq() {
        this.emPlatformId = 0;
        this.rankTabType = 0;
        this.rankKey = "";
        this.rankTime = 0L;
        this.itemKey = "";
    }

    /**
     * Strings are kept as passed; a null here makes writeTo drop that tag.
     */
    public GetUpperItemReq(final int emPlatformId, final int rankTabType, final String rankKey, final long rankTime, final String itemKey) {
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
        // rankKey at tag 2 and itemKey at tag 4 are the only fields that can be absent on the
        // wire, and only when they are null.
        this.rankKey = jceInputStream.readString(2, false);
        this.rankTime = jceInputStream.read(this.rankTime, 3, false);
        this.itemKey = jceInputStream.readString(4, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.rankTabType, 1);
        if (this.rankKey != null) {
            jceOutputStream.write(this.rankKey, 2);
        }
        jceOutputStream.write(this.rankTime, 3);
        if (this.itemKey != null) {
            jceOutputStream.write(this.itemKey, 4);
        }
    }
}
