/*
 * Carries a platform id, a list of room ids and an update timestamp as one JCE struct, encoded
 * under tags 0, 1 and 2. writeTo and readFrom must use the same tag for each field, so renumbering
 * one side alone breaks decoding of data written by the other.
 */
package com.lordaren.rif.proto_room_data;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AddHourRankTopReq extends JceStruct
{
    public int emPlatformId;
    public ArrayList<String> vctRoomId;
    public long lUpdateTs;

    static {
        // The static list holds one empty string so that the read at tag 1 has a sample of the
        // String element type to decode into.
        cache_vctRoomId = new ArrayList<>();
        AddHourRankTopReq.cache_vctRoomId.add("");
    }

    public AddHourRankTopReq() {
        this.emPlatformId = 0;
        this.vctRoomId = null;
        this.lUpdateTs = 0L;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.vctRoomId = (ArrayList<String>)jceInputStream.read(AddHourRankTopReq.cache_vctRoomId, 1, false);
        this.lUpdateTs = jceInputStream.read(this.lUpdateTs, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        // A null list is left out of the encoding entirely, while the int and long fields are
        // always written.
        if (this.vctRoomId != null) {
            jceOutputStream.write(this.vctRoomId, 1);
        }
        jceOutputStream.write(this.lUpdateTs, 2);
    }

    public AddHourRankTopReq(final int emPlatformId, final ArrayList<String> vctRoomId, final long lUpdateTs) {
        this.emPlatformId = emPlatformId;
        this.vctRoomId = vctRoomId;
        this.lUpdateTs = lUpdateTs;
    }

    public static int cache_emPlatformId;
    public static ArrayList<String> cache_vctRoomId;
}
