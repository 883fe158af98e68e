/*
 * Encodes a creation-statistics query made of a platform id, a stat type, a time value and an
 * optional list of integer app ids, at tags 0 to 3. readFrom and writeTo walk the fields in the
 * same tag order. The three primitives are always written, and the list only when it is non-null.
 */
package com.lordaren.rif.proto_room_data;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCreateStatReq extends JceStruct
{
    public int emPlatformId;
    public int emStatType;
    public long lTime;
    public ArrayList<Integer> vctAppIds;

    static {
        // One Integer 0 is added so that the list at tag 3 has a sample of its element type when
        // it is decoded.
        GetCreateStatReq.cache_vctAppIds = new ArrayList<>();
        GetCreateStatReq.cache_vctAppIds.add(0);
    }

    public GetCreateStatReq() {
        this.emPlatformId = 0;
        this.emStatType = 0;
        this.lTime = 0L;
        this.vctAppIds = null;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Each primitive read passes the field's current value as the fallback, so after the
        // no-argument constructor a missing optional tag leaves that field at 0.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.emStatType = jceInputStream.read(this.emStatType, 1, false);
        this.lTime = jceInputStream.read(this.lTime, 2, false);
        this.vctAppIds = (ArrayList<Integer>)jceInputStream.read(GetCreateStatReq.cache_vctAppIds, 3, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.emStatType, 1);
        jceOutputStream.write(this.lTime, 2);
        if (this.vctAppIds != null) {
            jceOutputStream.write(this.vctAppIds, 3);
        }
    }

    public GetCreateStatReq(final int emPlatformId, final int emStatType, final long lTime, final ArrayList<Integer> vctAppIds) {
        this.emPlatformId = emPlatformId;
        this.emStatType = emStatType;
        this.lTime = lTime;
        this.vctAppIds = vctAppIds;
    }

    public static int cache_emPlatformId;
    public static int cache_emStatType;
    public static ArrayList<Integer> cache_vctAppIds;
}
