/*
 * Returns filled-in info as three maps: String keys to AlbumnInfoExt at tag 0, Long keys to
 * UserInfoExt at tag 1, and a String map at tag 2. writeTo writes each map only when it is
 * non-null. readFrom reads them back with the static prototypes as templates for key and value
 * types.
 */
package com.lordaren.rif.proto_sing_song_proxy_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FillInfoRsp extends JceStruct {
    public final void readFrom(JceInputStream jceInputStream) {
        this.mapAlbumnInfoExt = (Map)jceInputStream.read(cache_mapAlbumnInfoExt, 0, false);
        this.mapUserInfoExt = (Map)jceInputStream.read(cache_mapUserInfoExt, 1, false);
        this.mapExt = (Map)jceInputStream.read(cache_mapExt, 2, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        // infoMap is reused for both struct-valued maps even though their key types differ, which
        // compiles only because the variable is a raw Map.
        Map infoMap = this.mapAlbumnInfoExt;
        if (infoMap != null) {
            jceOutputStream.write(infoMap, 0);
        }

        infoMap = this.mapUserInfoExt;
        if (infoMap != null) {
            jceOutputStream.write(infoMap, 1);
        }

        Map map = this.mapExt;
        if (map != null) {
            jceOutputStream.write(map, 2);
        }

    }

    public FillInfoRsp() {
        this.mapAlbumnInfoExt = null;
        this.mapUserInfoExt = null;
        this.mapExt = null;
    }

    public FillInfoRsp(Map<String, AlbumnInfoExt> mapAlbumnInfoExt, Map<Long, UserInfoExt> mapUserInfoExt, Map<String, String> mapExt) {
        this.mapAlbumnInfoExt = mapAlbumnInfoExt;
        this.mapUserInfoExt = mapUserInfoExt;
        this.mapExt = mapExt;
    }

    public Map<String, AlbumnInfoExt> mapAlbumnInfoExt;
    public Map<Long, UserInfoExt> mapUserInfoExt;
    public Map<String, String> mapExt;
    public static Map<String, AlbumnInfoExt> cache_mapAlbumnInfoExt;
    public static Map<Long, UserInfoExt> cache_mapUserInfoExt;
    public static Map<String, String> cache_mapExt;

    static {
        // Each prototype holds one sample entry: a default AlbumnInfoExt under an empty key and a
        // default UserInfoExt under 0L. This tells the reader which struct to build for the
        // values.
        cache_mapAlbumnInfoExt = new HashMap();
        AlbumnInfoExt albumnInfoExt = new AlbumnInfoExt();
        cache_mapAlbumnInfoExt.put("", albumnInfoExt);
        cache_mapUserInfoExt = new HashMap();
        UserInfoExt userInfoExt = new UserInfoExt();
        cache_mapUserInfoExt.put(0L, userInfoExt);
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
    }
}
