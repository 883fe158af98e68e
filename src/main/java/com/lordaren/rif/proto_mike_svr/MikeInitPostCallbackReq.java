/*
 * Encodes a callback request carrying room, group and show ids, a mike list, a business string and
 * an extension map. Fields take JCE tags 0 to 4, but mapExt jumps to tag 10. writeTo and readFrom
 * agree on that gap, so any field added between them must take an unused tag and appear in both
 * methods. Null fields are skipped on write, and the list and map decode through the static
 * prototypes.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.MikeList;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeInitPostCallbackReq extends JceStruct {
    public static MikeList cache_stMikeList = new MikeList();
    public static Map<String, String> cache_mapExt;
    public String strRoomId;
    public String strGroupId;
    public String strShowId;
    public MikeList stMikeList;
    public String strBusiness;
    public Map<String, String> mapExt;

    public MikeInitPostCallbackReq() {
        this.strRoomId = "";
        this.strGroupId = "";
        this.strShowId = "";
        this.stMikeList = null;
        this.strBusiness = "";
        // mapExt starts null, so a default request leaves tag 10 off entirely.
        this.mapExt = null;
    }

    public MikeInitPostCallbackReq(String strRoomId, String strGroupId, String strShowId, MikeList stMikeList, String strBusiness, Map<String, String> mapExt) {
        this.strRoomId = strRoomId;
        this.strGroupId = strGroupId;
        this.strShowId = strShowId;
        this.stMikeList = stMikeList;
        this.strBusiness = strBusiness;
        this.mapExt = mapExt;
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
        MikeList stMikeList = this.stMikeList;
        if (stMikeList != null) {
            os.writeStruct(stMikeList, 3);
        }
        String strBusiness = this.strBusiness;
        if (strBusiness != null) {
            os.writeString(strBusiness, 4);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            // Tag 10, not 5: this struct uses no tags from 5 to 9, and readFrom must keep reading
            // mapExt from tag 10.
            os.writeMap(mapExt, 10);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strRoomId = is.readString(0, false);
        this.strGroupId = is.readString(1, false);
        this.strShowId = is.readString(2, false);
        this.stMikeList = (MikeList) is.readStruct(cache_stMikeList, 3, false);
        this.strBusiness = is.readString(4, false);
        this.mapExt = (Map) is.readMap(cache_mapExt, 10, false);
    }

    static {
        // The placeholder entry gives readMap String key and value types for tag 10.
        HashMap extMap = new HashMap();
        cache_mapExt = extMap;
        extMap.put("", "");
    }
}
