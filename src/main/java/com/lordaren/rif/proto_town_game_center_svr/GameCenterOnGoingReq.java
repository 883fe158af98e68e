/*
 * Groups a platform int, a room id string, a list of instance id strings and a string-to-string
 * map as JCE tags 0 to 3. writeTo always writes the int and skips whichever of the other three is
 * null. readFrom reads all four tags as optional.
 */
package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterOnGoingReq extends JceStruct {

    public int emPlatformId = 0;

    public String strRoomId = "";

    public ArrayList<String> vecInstanceId = null;

    public Map<String, String> mapExt = null;

    public GameCenterOnGoingReq() {
    }

    public GameCenterOnGoingReq(int emPlatformId, String strRoomId, ArrayList<String> vecInstanceId, Map<String, String> mapExt) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.vecInstanceId = vecInstanceId;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        // The shared samples, a list holding one empty string and a map holding one empty-string
        // pair, tell read the element, key and value types for tags 2 and 3.
        this.vecInstanceId = (ArrayList) jceInputStream.read(cache_vecInstanceId, 2, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        // Only null is skipped here, so an empty vecInstanceId still passes this check and is
        // handed to write.
        ArrayList<String> vecInstanceId = this.vecInstanceId;
        if (vecInstanceId != null) {
            jceOutputStream.write(vecInstanceId, 2);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 3);
        }
    }

    public static int cache_emPlatformId;
    public static ArrayList<String> cache_vecInstanceId;
    public static Map<String, String> cache_mapExt;
    static  {
        ArrayList<String> instanceIds = new ArrayList<>();
        cache_vecInstanceId = instanceIds;
        instanceIds.add("");
        Map<String, String> ext = new HashMap<>();
        cache_mapExt = ext;
        ext.put("", "");
    }
}
