/*
 * Carries one callback request as a tagged JCE struct. writeTo puts each field under a fixed tag
 * from 0 to 12, and readFrom reads the same tags back into the same fields. Strings, nested
 * structs and the byte-array map are written only when they are non-null, while the long user id
 * is always written. The static cache_ objects are prototypes shared by every instance. They tell
 * readFrom what type to build for each nested struct or map, and the class initializer sets them
 * up before any decode can run.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.MikeIndex;
import com.lordaren.rif.proto_mike_comm.MikeList;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeCallbackReq extends JceStruct {
    /**
     * Shared decode prototypes for tags 6 and 7. readFrom passes them to readStruct, so they
     * belong to the class as a whole and are not a per-object value.
     */
    public static MikeIndex cache_stMikeIndex = new MikeIndex();
    public static MikeList cache_stMikeList = new MikeList();
    public static Map<String, byte[]> cache_mapBizData;
    public static ClientInfo cache_stClientInfo;
    public String strRoomId;
    public String strGroupId;
    public String strShowId;
    public String strMikeId;
    public String strGameInstanceId;
    public long lUid;
    public MikeIndex stMikeIndex;
    public MikeList stMikeList;
    public String strBusiness;
    public String strOperUid;
    public String strUid;
    public Map<String, byte[]> mapBizData;
    public ClientInfo stClientInfo;

    /**
     * Strings default to empty so they are still sent, while the nested structs, the map and the
     * client info start null and stay off the wire until assigned.
     */
    public MikeCallbackReq() {
        this.strRoomId = "";
        this.strGroupId = "";
        this.strShowId = "";
        this.strMikeId = "";
        this.strGameInstanceId = "";
        this.lUid = 0L;
        this.stMikeIndex = null;
        this.stMikeList = null;
        this.strBusiness = "";
        this.strOperUid = "";
        this.strUid = "";
        this.mapBizData = null;
        this.stClientInfo = null;
    }

    /**
     * Stores each argument as given, with no null checks or copies made here. A null reference
     * argument is simply left out by writeTo.
     */
    public MikeCallbackReq(String strRoomId, String strGroupId, String strShowId, String strMikeId, String strGameInstanceId, long lUid, MikeIndex stMikeIndex, MikeList stMikeList, String strBusiness, String strOperUid, String strUid, Map<String, byte[]> mapBizData, ClientInfo stClientInfo) {
        this.strRoomId = strRoomId;
        this.strGroupId = strGroupId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.strGameInstanceId = strGameInstanceId;
        this.lUid = lUid;
        this.stMikeIndex = stMikeIndex;
        this.stMikeList = stMikeList;
        this.strBusiness = strBusiness;
        this.strOperUid = strOperUid;
        this.strUid = strUid;
        this.mapBizData = mapBizData;
        this.stClientInfo = stClientInfo;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            os.writeString(strRoomId, 0);
        }
        String strGroupId = this.strGroupId;
        if (strGroupId != null) {
            os.writeString(strGroupId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            os.writeString(strShowId, 2);
        }
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            os.writeString(strMikeId, 3);
        }
        String strGameInstanceId = this.strGameInstanceId;
        if (strGameInstanceId != null) {
            os.writeString(strGameInstanceId, 4);
        }
        // A primitive has no null case, so tag 5 is emitted on every write and a zero id is sent
        // as zero rather than omitted.
        os.writeLong(this.lUid, 5);
        MikeIndex stMikeIndex = this.stMikeIndex;
        if (stMikeIndex != null) {
            os.writeStruct(stMikeIndex, 6);
        }
        MikeList stMikeList = this.stMikeList;
        if (stMikeList != null) {
            os.writeStruct(stMikeList, 7);
        }
        String strBusiness = this.strBusiness;
        if (strBusiness != null) {
            os.writeString(strBusiness, 8);
        }
        String strOperUid = this.strOperUid;
        if (strOperUid != null) {
            os.writeString(strOperUid, 9);
        }
        String strUid = this.strUid;
        if (strUid != null) {
            os.writeString(strUid, 10);
        }
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            os.writeMap(mapBizData, 11);
        }
        ClientInfo stClientInfo = this.stClientInfo;
        if (stClientInfo != null) {
            os.writeStruct(stClientInfo, 12);
        }
    }

    /**
     * Reads tags in the same ascending order that writeTo wrote them. Each read is marked not
     * required, so a payload that lacks a tag does not fail on that field.
     */
    @Override
    public void readFrom(JceInputStream is) {
        this.strRoomId = is.readString(0, false);
        this.strGroupId = is.readString(1, false);
        this.strShowId = is.readString(2, false);
        this.strMikeId = is.readString(3, false);
        this.strGameInstanceId = is.readString(4, false);
        // The current value is passed as the fallback, so when tag 5 is absent lUid keeps what it
        // held, which is 0 for a freshly constructed object.
        this.lUid = is.readLong(this.lUid, 5, false);
        // readStruct decodes into the type of the shared prototype. The tag here must match the
        // one in writeTo, or the field written by one side is not found by the other.
        this.stMikeIndex = (MikeIndex) is.readStruct(cache_stMikeIndex, 6, false);
        this.stMikeList = (MikeList) is.readStruct(cache_stMikeList, 7, false);
        this.strBusiness = is.readString(8, false);
        this.strOperUid = is.readString(9, false);
        this.strUid = is.readString(10, false);
        // The raw Map cast bypasses the generic check; the element types come from the sample
        // entry in cache_mapBizData.
        this.mapBizData = (Map) is.readMap(cache_mapBizData, 11, false);
        this.stClientInfo = (ClientInfo) is.readStruct(cache_stClientInfo, 12, false);
    }

    static {
        // Builds the map prototype with one placeholder entry, a String key and a one-byte array,
        // which gives readMap example key and value types. cache_stClientInfo is created here as
        // well, before any readFrom can run.
        HashMap bizDataMap = new HashMap();
        cache_mapBizData = bizDataMap;
        bizDataMap.put("", new byte[]{0});
        cache_stClientInfo = new ClientInfo();
    }
}
