/*
 * A request struct with a platform id on tag 0 and a list of String room ids on tag 1. readFrom
 * decodes the list against a static one-element prototype. writeTo always writes the id but writes
 * the list only when non-null.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchHotItemsReq extends JceStruct {
    public static int cache_emPlatformId;
    public static ArrayList<String> cache_vecRoomId;
    public int emPlatformId = 0;
    public ArrayList<String> vecRoomId = null;

    public BatchHotItemsReq() {
    }

    public BatchHotItemsReq(int emPlatformId, ArrayList<String> vecRoomId) {
        this.emPlatformId = emPlatformId;
        this.vecRoomId = vecRoomId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.emPlatformId = _os.read(this.emPlatformId, 0, false);
        this.vecRoomId = (ArrayList)_os.read(cache_vecRoomId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.emPlatformId, 0);
        // Skipping a null list means the output has no tag 1, which differs from writing an empty
        // list.
        if (this.vecRoomId != null) {
            _os.write(this.vecRoomId, 1);
        }

    }

    static {
        // One sample String is enough for the reader to learn the list's element type.
        cache_vecRoomId = new ArrayList();
        cache_vecRoomId.add("");
    }
}
