/*
 * Carries a list of Long ids in JCE form under tag 0; writeTo emits the list only when it is
 * non-null, and readFrom decodes tag 0 back into vecPlaylistId.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetCustomPlaylistReq extends JceStruct {
    /**
     * Static, so every instance shares it; its single sample Long tells readObject what element
     * type to decode, because generic types are erased at run time.
     */
    public static ArrayList<Long> cache_vecPlaylistId = new ArrayList<>();
    public ArrayList<Long> vecPlaylistId = null;

    public BatchGetCustomPlaylistReq() {
    }

    public BatchGetCustomPlaylistReq(ArrayList<Long> vecPlaylistId) {
        this.vecPlaylistId = vecPlaylistId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecPlaylistId = (ArrayList) jceInputStream.readObject(cache_vecPlaylistId, 0, false);
    }

    static {
        cache_vecPlaylistId.add(Long.valueOf(0));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecPlaylistId != null) {
            jceOutputStream.writeList(this.vecPlaylistId, 0);
        }
    }
}
