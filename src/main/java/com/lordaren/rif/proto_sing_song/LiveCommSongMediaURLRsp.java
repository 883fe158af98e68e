/*
 * Holds one map from String keys to lists of SongMediaURL, under JCE tag 0. The static
 * cache_songlist sample supplies the nested key and element types that readFrom needs.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommSongMediaURLRsp extends JceStruct {

    public static Map<String, ArrayList<SongMediaURL>> cache_songlist;
    public Map<String, ArrayList<SongMediaURL>> songlist;



    public LiveCommSongMediaURLRsp() {
        songlist = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The template's one entry, an empty-string key with a one-element SongMediaURL list,
        // describes both levels of the nested structure to the reader.
        songlist = (Map<String, ArrayList<SongMediaURL>>) jceInputStream.read(cache_songlist, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // With a null map, the no-argument default, writeTo produces no fields.
        if (null != songlist) {
            jceOutputStream.write(songlist, 0);
        }
    }

    public LiveCommSongMediaURLRsp(Map<String, ArrayList<SongMediaURL>> songlist) {
        this.songlist = songlist;
    }

    static {
        // Built once at class load and used only as a decoding template.
        cache_songlist = new HashMap<>();
        String key = "";
        ArrayList<SongMediaURL> list = new ArrayList<>();
        list.add(new SongMediaURL());
        cache_songlist.put(key, list);
    }
}
