/*
 * Combines three optional parts: a list of DiangeTabItem (tag 0), a map from Long to lists of
 * KTVSongInfo (tag 1), and a map from Long to lists of SongListCollectionItem (tag 2). Each is
 * decoded through a static template filled once in the static block, and writeTo omits any part
 * that is null.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KtvOperationSongListRsp extends JceStruct {
    public static ArrayList<DiangeTabItem> cache_vctTabList = new ArrayList<>();
    /**
     * A map template nested two levels deep: its key 0 holds a list containing one default
     * KTVSongInfo, which gives readObject both the value type and the element type.
     */
    public static Map<Long, ArrayList<KTVSongInfo>> cache_mapPlaylist = new HashMap<>();
    /**
     * Built the same way as cache_mapPlaylist, but its list element is SongListCollectionItem.
     */
    public static Map<Long, ArrayList<SongListCollectionItem>> cache_mapCollectionlist = new HashMap<>();
    public ArrayList<DiangeTabItem> vctTabList = null;
    public Map<Long, ArrayList<KTVSongInfo>> mapPlaylist = null;
    public Map<Long, ArrayList<SongListCollectionItem>> mapCollectionlist = null;

    public KtvOperationSongListRsp() {
    }

    public KtvOperationSongListRsp(ArrayList<DiangeTabItem> vctTabList, Map<Long, ArrayList<KTVSongInfo>> mapPlaylist, Map<Long, ArrayList<SongListCollectionItem>> mapCollectionlist) {
        this.vctTabList = vctTabList;
        this.mapPlaylist = mapPlaylist;
        this.mapCollectionlist = mapCollectionlist;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctTabList = (ArrayList) jceInputStream.readObject(cache_vctTabList, 0, false);
        this.mapPlaylist = (Map) jceInputStream.readObject(cache_mapPlaylist, 1, false);
        this.mapCollectionlist = (Map) jceInputStream.readObject(cache_mapCollectionlist, 2, false);
    }

    static {
        cache_vctTabList.add(new DiangeTabItem());
        // The list must be put into the map before the get on the next line, otherwise get returns
        // null and adding to it would throw.
        cache_mapPlaylist.put(Long.valueOf(0), new ArrayList<>());
        cache_mapPlaylist.get(Long.valueOf(0)).add(new KTVSongInfo());
        cache_mapCollectionlist.put(Long.valueOf(0), new ArrayList<>());
        cache_mapCollectionlist.get(Long.valueOf(0)).add(new SongListCollectionItem());
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each of the three parts is checked on its own, so a response with only mapPlaylist set
        // writes tag 1 alone.
        if (this.vctTabList != null) {
            jceOutputStream.writeList(this.vctTabList, 0);
        }
        if (this.mapPlaylist != null) {
            jceOutputStream.writeMap(this.mapPlaylist, 1);
        }
        if (this.mapCollectionlist != null) {
            jceOutputStream.writeMap(this.mapCollectionlist, 2);
        }
    }
}
