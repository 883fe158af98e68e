/*
 * Holds an integer ret and a map from String keys to SongInfo, under JCE tags 0 and 1. readFrom
 * decodes the map using the static cache_songList sample built at class load.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommSongInfoRsp extends JceStruct {

    /**
     * Always written. When tag 0 is absent on read, it keeps its current value, which is 0 after
     * the no-argument constructor.
     */
    public int ret;

    public static Map<String, SongInfo> cache_songList;
    public Map<String, SongInfo> songList;



    public LiveCommSongInfoRsp() {
        ret = 0;
        songList = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        ret = jceInputStream.read(ret, 0, false);
        // cache_songList pairs a String key with a SongInfo value to give the reader both types
        // for the map.
        songList = (Map<String, SongInfo>) jceInputStream.read(cache_songList, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(ret, 0);
        if (null != songList) {
            jceOutputStream.write(songList, 1);
        }
    }

    public LiveCommSongInfoRsp(int ret, Map<String, SongInfo> songList) {
        this.ret = ret;
        this.songList = songList;
    }

    static {
        // This sample entry is only a type template and is never written out.
        cache_songList = new HashMap<>();
        String key = "";
        SongInfo info = new SongInfo();
        cache_songList.put(key, info);
    }
}
