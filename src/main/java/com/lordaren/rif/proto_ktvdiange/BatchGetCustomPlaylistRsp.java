/*
 * Pairs a map from Long to Playlist (tag 0) with an error message string (tag 1); writeTo skips
 * either field when it is null, and readFrom reads both tags back in the same order.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetCustomPlaylistRsp extends JceStruct {
    /**
     * Shared decoding template whose one entry, key 0 mapped to an empty Playlist, shows
     * readObject the key and value types of the map at tag 1.
     */
    public static Map<Long, Playlist> cache_mapPlaylist = new HashMap<>();
    public String strErrMsg = "";
    public Map<Long, Playlist> mapPlaylist = null;

    public BatchGetCustomPlaylistRsp() {
    }

    public BatchGetCustomPlaylistRsp(Map<Long, Playlist> mapPlaylist, String strErrMsg) {
        this.mapPlaylist = mapPlaylist;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapPlaylist = (Map) jceInputStream.readObject(cache_mapPlaylist, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    static {
        cache_mapPlaylist.put(Long.valueOf(0), new Playlist());
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapPlaylist != null) {
            jceOutputStream.writeMap(this.mapPlaylist, 0);
        }
        // A null message is left out of the output, not written as an empty string.
        if (this.strErrMsg != null) {
            jceOutputStream.writeString(this.strErrMsg, 1);
        }
    }
}
