/*
 * A request struct holding a platform id on tag 0 and a list of RoomItem on tag 1, serialized
 * through Jce streams. readFrom and writeTo use the same two tags. The list is decoded with a
 * static one-element RoomItem prototype and is left out of the output when null.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetHotMaxReq extends JceStruct {
    public static int cache_emPlatformId;
    public static ArrayList<RoomItem> cache_vecShowId;
    public int emPlatformId = 0;
    public ArrayList<RoomItem> vecShowId = null;

    public BatchGetHotMaxReq() {
    }

    public BatchGetHotMaxReq(int emPlatformId, ArrayList<RoomItem> vecShowId) {
        this.emPlatformId = emPlatformId;
        this.vecShowId = vecShowId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.emPlatformId = _os.read(this.emPlatformId, 0, false);
        this.vecShowId = (ArrayList)_os.read(cache_vecShowId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.emPlatformId, 0);
        // A null list writes no tag 1, so a reader sees the field as absent rather than as an
        // empty list.
        if (this.vecShowId != null) {
            _os.write(this.vecShowId, 1);
        }

    }

    static {
        // Built once at class load and shared by all instances; changing its contents would change
        // how every instance decodes tag 1.
        cache_vecShowId = new ArrayList();
        cache_vecShowId.add(new RoomItem());
    }
}
