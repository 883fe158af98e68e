/*
 * Encodes a request that identifies a room, show, group, mike and game instance and also carries
 * two maps, a voice option, client info and a business string, under JCE tags 0 to 9. writeTo
 * omits null strings, maps and the client struct, but always writes emVoiceOption as an int.
 * readFrom reads the tags back in the same ascending order. It uses the static cache_ prototypes
 * to learn the key and value types of each map and the class of the nested struct.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeHasOnReq extends JceStruct {
    /**
     * Shared prototypes for readMap and readStruct, filled once by the static block and used by
     * every instance's readFrom.
     */
    public static Map<String, String> cache_mapExt;
    public static Map<String, byte[]> cache_mapBizData;
    public static int cache_emVoiceOption;
    public static ClientInfo cache_stClientInfo;
    public String strRoomId;
    public String strShowId;
    public String strGroupId;
    public String strMikeId;
    public String strGameInstanceId;
    public Map<String, String> mapExt;
    public Map<String, byte[]> mapBizData;
    /**
     * A plain int has no null state, so tag 7 is always encoded, with 0 as the default.
     */
    public int emVoiceOption;
    public ClientInfo stClientInfo;
    public String strBusiness;

    /**
     * Here strShowId comes before strGroupId, matching tags 1 and 2, which is the reverse of
     * MikeCallbackReq, where group is tag 1 and show is tag 2.
     */
    public MikeHasOnReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strGroupId = "";
        this.strMikeId = "";
        this.strGameInstanceId = "";
        this.mapExt = null;
        this.mapBizData = null;
        this.emVoiceOption = 0;
        this.stClientInfo = null;
        this.strBusiness = "";
    }

    /**
     * Arguments follow the tag order, with show id before group id. Since both are Strings,
     * passing them the other way round swaps the two without any error.
     */
    public MikeHasOnReq(String strRoomId, String strShowId, String strGroupId, String strMikeId, String strGameInstanceId, Map<String, String> mapExt, Map<String, byte[]> mapBizData, int emVoiceOption, ClientInfo stClientInfo, String strBusiness) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.strMikeId = strMikeId;
        this.strGameInstanceId = strGameInstanceId;
        this.mapExt = mapExt;
        this.mapBizData = mapBizData;
        this.emVoiceOption = emVoiceOption;
        this.stClientInfo = stClientInfo;
        this.strBusiness = strBusiness;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            os.writeString(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            os.writeString(strShowId, 1);
        }
        String strGroupId = this.strGroupId;
        if (strGroupId != null) {
            os.writeString(strGroupId, 2);
        }
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            os.writeString(strMikeId, 3);
        }
        String strGameInstanceId = this.strGameInstanceId;
        if (strGameInstanceId != null) {
            os.writeString(strGameInstanceId, 4);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            // mapExt and mapBizData have different value types, String and byte[], so readFrom
            // pairs each tag with its own prototype: tag 5 with cache_mapExt and tag 6 with
            // cache_mapBizData.
            os.writeMap(mapExt, 5);
        }
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            os.writeMap(mapBizData, 6);
        }
        os.writeInt(this.emVoiceOption, 7);
        ClientInfo stClientInfo = this.stClientInfo;
        if (stClientInfo != null) {
            os.writeStruct(stClientInfo, 8);
        }
        String strBusiness = this.strBusiness;
        if (strBusiness != null) {
            os.writeString(strBusiness, 9);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strRoomId = is.readString(0, false);
        this.strShowId = is.readString(1, false);
        this.strGroupId = is.readString(2, false);
        this.strMikeId = is.readString(3, false);
        this.strGameInstanceId = is.readString(4, false);
        this.mapExt = (Map) is.readMap(cache_mapExt, 5, false);
        this.mapBizData = (Map) is.readMap(cache_mapBizData, 6, false);
        // When tag 7 is missing, emVoiceOption keeps its current value.
        this.emVoiceOption = is.readInt(this.emVoiceOption, 7, false);
        this.stClientInfo = (ClientInfo) is.readStruct(cache_stClientInfo, 8, false);
        this.strBusiness = is.readString(9, false);
    }

    static {
        // Each map prototype gets one placeholder entry of the right key and value types so that
        // readMap can decode tags 5 and 6. The client info prototype is built last.
        HashMap extMap = new HashMap();
        cache_mapExt = extMap;
        extMap.put("", "");
        HashMap bizDataMap = new HashMap();
        cache_mapBizData = bizDataMap;
        bizDataMap.put("", new byte[]{0});
        cache_emVoiceOption = 0;
        cache_stClientInfo = new ClientInfo();
    }
}
