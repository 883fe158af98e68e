/*
 * Encodes a callback request with room, group and show ids, a business string and a
 * String-to-String extension map under JCE tags 0 to 4. Unlike MikeInitPostCallbackReq, it has no
 * mike list, so strBusiness takes tag 3 and mapExt tag 4. Null fields are skipped on write, and
 * readFrom decodes the map through the static cache_mapExt prototype.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeInitPreCallbackReq extends JceStruct {
    public static Map<String, String> cache_mapExt;
    public String strRoomId;
    public String strGroupId;
    public String strShowId;
    public String strBusiness;
    public Map<String, String> mapExt;

    public MikeInitPreCallbackReq() {
        this.strRoomId = "";
        this.strGroupId = "";
        this.strShowId = "";
        this.strBusiness = "";
        // mapExt is the only field that starts null. The four strings default to empty and are
        // always encoded unless they are set to null.
        this.mapExt = null;
    }

    public MikeInitPreCallbackReq(String strRoomId, String strGroupId, String strShowId, String strBusiness, Map<String, String> mapExt) {
        this.strRoomId = strRoomId;
        this.strGroupId = strGroupId;
        this.strShowId = strShowId;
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
        String strBusiness = this.strBusiness;
        if (strBusiness != null) {
            os.writeString(strBusiness, 3);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            os.writeMap(mapExt, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strRoomId = is.readString(0, false);
        this.strGroupId = is.readString(1, false);
        this.strShowId = is.readString(2, false);
        this.strBusiness = is.readString(3, false);
        // readMap is given the shared prototype for tag 4, and the raw cast assigns its result to
        // the typed field without a generic check.
        this.mapExt = (Map) is.readMap(cache_mapExt, 4, false);
    }

    static {
        HashMap extMap = new HashMap();
        cache_mapExt = extMap;
        extMap.put("", "");
    }
}
