/*
 * Requests album data as a JCE struct: platform id at tag 0, a list of album id strings at tag 1
 * and an optional string map at tag 2. readFrom and writeTo handle the tags in the same order. The
 * static list and map are shared templates used only to tell the decoder the element types.
 */
package com.lordaren.rif.proto_song_info_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AlbumInfoReq extends JceStruct {
    public static int cache_emPlatformId;
    public static ArrayList<String> cache_vecAlbumIds;
    public static Map<String, String> cache_mapExt;
    public int emPlatformId;
    public ArrayList<String> vecAlbumIds;
    public Map<String, String> mapExt;

    public AlbumInfoReq() {
        this.emPlatformId = 0;
        this.vecAlbumIds = null;
        this.mapExt = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        // Decoding takes the list's element type from the single string in cache_vecAlbumIds.
        this.vecAlbumIds = (ArrayList) jceInputStream.read(cache_vecAlbumIds, 1, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The platform id is always written. A null id list or a null map drops tag 1 or tag 2.
        jceOutputStream.write(this.emPlatformId, 0);
        ArrayList<String> vecAlbumIds = this.vecAlbumIds;
        if (vecAlbumIds != null) {
            jceOutputStream.write(vecAlbumIds, 1);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 2);
        }
    }

    static {
        // Each template gets one sample element so the decoder knows what type to build.
        cache_vecAlbumIds = new ArrayList<>();
        cache_vecAlbumIds.add("");
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    public AlbumInfoReq(int emPlatformId, ArrayList<String> vecAlbumIds, Map<String, String> mapExt) {
        this.emPlatformId = emPlatformId;
        this.vecAlbumIds = vecAlbumIds;
        this.mapExt = mapExt;
    }
}
