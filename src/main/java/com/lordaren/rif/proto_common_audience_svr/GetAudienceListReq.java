/*
 * Asks for the audience of one room show. Business, room and show id strings go under tags 0 to 2,
 * and an optional string-to-string extension map goes under tag 3. writeTo omits whichever of
 * these is null. readFrom decodes the map using cache_mapExt as its type template.
 */
package com.lordaren.rif.proto_common_audience_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class GetAudienceListReq extends JceStruct {
    /**
     * Static and shared by all instances. It holds one placeholder pair only so that the decoder
     * knows both key and value are strings.
     */
    public static Map<String, String> cache_mapExt;

    public String strBusiness = "";

    public String strRoomId = "";

    public String strShowId = "";

    public Map<String, String> mapExt = null;

    public GetAudienceListReq() {
    }

    public GetAudienceListReq(String strBusiness, String strRoomId, String strShowId, Map<String, String> mapExt) {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBusiness = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        // The cast to Map<String, String> is unchecked; it matches because the template's key and
        // value are both strings.
        this.mapExt = (Map<String, String>) jceInputStream.read(GetAudienceListReq.cache_mapExt, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strBusiness = this.strBusiness;
        if (strBusiness != null) {
            jceOutputStream.write(strBusiness, 0);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 2);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 3);
        }
    }

    static {
        GetAudienceListReq.cache_mapExt = new HashMap<String, String>();
        GetAudienceListReq.cache_mapExt.put("", "");
    }
}
