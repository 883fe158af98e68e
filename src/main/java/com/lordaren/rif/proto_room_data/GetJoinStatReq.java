/*
 * Encodes a join-statistics query of platform id, stat type and time at tags 0, 1 and 2. All three
 * fields are primitives, so writeTo always emits every field.
 */
package com.lordaren.rif.proto_room_data;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetJoinStatReq extends JceStruct
{
    public int emPlatformId;
    public int emStatType;
    public long lTime;

    public GetJoinStatReq() {
        this.emPlatformId = 0;
        this.emStatType = 0;
        this.lTime = 0L;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Reads are optional (false) and use the current field values as fallbacks, so a stream
        // holding only tag 0 yields emStatType and lTime of 0 after the default constructor.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.emStatType = jceInputStream.read(this.emStatType, 1, false);
        this.lTime = jceInputStream.read(this.lTime, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.emStatType, 1);
        jceOutputStream.write(this.lTime, 2);
    }

    public GetJoinStatReq(final int emPlatformId, final int emStatType, final long lTime) {
        this.emPlatformId = emPlatformId;
        this.emStatType = emStatType;
        this.lTime = lTime;
    }

    public static int cache_emPlatformId;
    public static int cache_emStatType;
}
