/*
 * Holds a list of DiangeTabItem values and a map from Long keys to lists of KTVSongInfo, under JCE
 * tags 0 and 1. Both are decoded with the static cache_ samples built in the static initializer.
 * Either field may be null, in which case writeTo leaves its tag out.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_ktvdiange.DiangeTabItem;
import com.lordaren.rif.proto_ktvdiange.KTVSongInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommSongBarRsp extends JceStruct {

    public static ArrayList<DiangeTabItem> cache_vctTabList;
    public ArrayList<DiangeTabItem> vctTabList;

    /**
     * Sample map used only as a decoding template: one 0L key mapped to a one-element KTVSongInfo
     * list.
     */
    public static Map<Long, ArrayList<KTVSongInfo>> cache_mapPlaylist;
    public Map<Long, ArrayList<KTVSongInfo>> mapPlaylist;



    public LiveCommSongBarRsp() {
        vctTabList = null;
        mapPlaylist = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        vctTabList = (ArrayList<DiangeTabItem>) jceInputStream.read(cache_vctTabList, 0, false);
        // The map template shows the reader both levels of type: Long keys, and lists whose
        // entries decode as KTVSongInfo.
        mapPlaylist = (Map<Long, ArrayList<KTVSongInfo>>) jceInputStream.read(cache_mapPlaylist, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != vctTabList) {
            jceOutputStream.write(vctTabList, 0);
        }
        // Each collection is written only when non-null, so an empty output is possible when both
        // are null.
        if (null != mapPlaylist) {
            jceOutputStream.write(mapPlaylist, 1);
        }
    }

    public LiveCommSongBarRsp(ArrayList<DiangeTabItem> vctTabList, Map<Long, ArrayList<KTVSongInfo>> mapPlaylist) {
        this.vctTabList = vctTabList;
        this.mapPlaylist = mapPlaylist;
    }

    static {
        cache_vctTabList = new ArrayList<>();
        cache_vctTabList.add(new DiangeTabItem());
        cache_mapPlaylist = new HashMap<>();
        // The key and the single list entry exist only to give the reader sample types. The key's
        // value carries no meaning for decoding.
        Long key = 0L;
        ArrayList<KTVSongInfo> list = new ArrayList<>();
        list.add(new KTVSongInfo());
        cache_mapPlaylist.put(key, list);
    }
}
