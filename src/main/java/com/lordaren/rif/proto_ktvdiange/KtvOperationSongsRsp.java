/*
 * Holds one response page: a song list, a paging index, a more-results flag, a list of tab items
 * and a map from long keys to song lists, all serialized in JCE tagged form under tags 0 to 4. The
 * static cache_ collections are shared by every instance and are handed to the stream in readFrom
 * only as type templates. writeTo skips any collection field that is null and always writes the
 * two primitives.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KtvOperationSongsRsp extends JceStruct {
    /**
     * Each static collection is seeded in the static block with one default element, and the
     * reader takes the element type of the collection it decodes from that first entry.
     */
    public static ArrayList<KTVSongInfo> cache_vctSongInfo = new ArrayList<>();
    public static ArrayList<DiangeTabItem> cache_vctTabList;
    public static Map<Long, ArrayList<KTVSongInfo>> cache_mapPlaylist;
    public boolean bHasMore;
    public int index;
    public Map<Long, ArrayList<KTVSongInfo>> mapPlaylist;
    public ArrayList<DiangeTabItem> vctTabList;
    public ArrayList<KTVSongInfo> vctSongInfo;

    static {
        KTVSongInfo info = new KTVSongInfo();
        cache_vctSongInfo.add(info);
        cache_vctTabList = new ArrayList<>();
        DiangeTabItem item = new DiangeTabItem();
        cache_vctTabList.add(item);
        cache_mapPlaylist = new HashMap<>();
        // The map template needs a single entry whose key is a Long and whose value is a list
        // holding one KTVSongInfo, so both the key type and the nested element type can be taken
        // from it.
        Long l = 0L;
        ArrayList<KTVSongInfo> list = new ArrayList<>();
        list.add(new KTVSongInfo());
        cache_mapPlaylist.put(l, list);
    }

    public KtvOperationSongsRsp() {
        this.vctSongInfo = null;
        this.index = 0;
        this.bHasMore = false;
        this.vctTabList = null;
        this.mapPlaylist = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Fields are decoded in tag order 0 to 4, the same order writeTo uses; the raw casts are
        // needed because the stream call returns an untyped result.
        this.vctSongInfo = (ArrayList) jceInputStream.read(cache_vctSongInfo, 0, false);
        this.index = jceInputStream.read(this.index, 1, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
        this.vctTabList = (ArrayList) jceInputStream.read(cache_vctTabList, 3, false);
        this.mapPlaylist = (Map) jceInputStream.read(cache_mapPlaylist, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<KTVSongInfo> vctSongInfo = this.vctSongInfo;
        if (vctSongInfo != null) {
            jceOutputStream.write(vctSongInfo, 0);
        }
        // index and bHasMore are primitives with no null check, so they are written on every call,
        // even as 0 and false.
        jceOutputStream.write(this.index, 1);
        jceOutputStream.write(this.bHasMore, 2);
        ArrayList<DiangeTabItem> vctTabList = this.vctTabList;
        if (vctTabList != null) {
            jceOutputStream.write(vctTabList, 3);
        }
        Map<Long, ArrayList<KTVSongInfo>> mapPlaylist = this.mapPlaylist;
        if (mapPlaylist != null) {
            jceOutputStream.write(mapPlaylist, 4);
        }
    }

    public KtvOperationSongsRsp(ArrayList<KTVSongInfo> vctSongInfo, int index, boolean bHasMore, ArrayList<DiangeTabItem> vctTabList, Map<Long, ArrayList<KTVSongInfo>> mapPlaylist) {
        this.vctSongInfo = vctSongInfo;
        this.index = index;
        this.bHasMore = bHasMore;
        this.vctTabList = vctTabList;
        this.mapPlaylist = mapPlaylist;
    }
}
