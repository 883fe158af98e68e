/*
 * Carries a platform int, four string ids and a string-to-string map as a JCE struct tagged 0 to
 * 5. writeTo writes the platform at tag 0 every time, and each of the other five fields only when
 * it is not null. readFrom reads all six tags as optional, in the same order, so the tag numbers
 * in the two methods must stay aligned.
 */
package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterOffMikeCallBackReq extends JceStruct {

    public int emPlatformId = 0;

    public String strRoomId = "";

    public String strShowId = "";

    public String strGameId = "";

    public String strComponentId = "";

    public Map<String, String> mapExt = null;

    public GameCenterOffMikeCallBackReq() {
    }

    public GameCenterOffMikeCallBackReq(int emPlatformId, String strRoomId, String strShowId, String strGameId, String strComponentId, Map<String, String> mapExt) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strComponentId = strComponentId;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strGameId = jceInputStream.readString(3, false);
        this.strComponentId = jceInputStream.readString(4, false);
        // cache_mapExt holds one empty-string key mapped to an empty-string value, which tells
        // read that both keys and values are strings; the raw Map cast comes from read's untyped
        // result.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 2);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.write(strGameId, 3);
        }
        String strComponentId = this.strComponentId;
        if (strComponentId != null) {
            jceOutputStream.write(strComponentId, 4);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            // A null map leaves tag 5 out of the output, while an empty map still passes this
            // check and is written.
            jceOutputStream.write(mapExt, 5);
        }
    }

    public static int cache_emPlatformId;
    public static Map<String, String> cache_mapExt;
    static  {
        Map<String, String> ext = new HashMap<>();
        cache_mapExt = ext;
        ext.put("", "");
    }
}
