/*
 * Holds the fields of an audience add request as a JCE struct: four id strings, an optional
 * string-to-string map, the long lOpTs and the int emAddAudienceType. writeTo emits each field
 * under a fixed numeric tag from 0 to 6. readFrom reads the same tags back in the same ascending
 * order. Tags, not field names, identify values on the wire, so both methods and any peer must
 * agree on the numbering.
 */
package com.lordaren.rif.proto_common_audience_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class AddAudienceReq extends JceStruct {
    /**
     * Template passed to readFrom for tag 4. Its one placeholder entry tells the reader that both
     * key and value are strings, and it is shared by every instance through the static field.
     */
    public static Map<String, String> cache_mapExt;

    public static int cache_emAddAudienceType;

    public String strBusiness = "";

    public String strRoomId = "";

    public String strShowId = "";

    public String strUid = "";

    public Map<String, String> mapExt = null;

    public long lOpTs = 0L;

    public int emAddAudienceType = 0;

    public AddAudienceReq() {
    }

    public AddAudienceReq(String strBusiness, String strRoomId, String strShowId, String strUid, Map<String, String> mapExt, long lOpTs, int emAddAudienceType) {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strUid = strUid;
        this.mapExt = mapExt;
        this.lOpTs = lOpTs;
        this.emAddAudienceType = emAddAudienceType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBusiness = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strUid = jceInputStream.readString(3, false);
        // The generic cast is unchecked; the element types actually decoded come from the
        // cache_mapExt template, not from the declared type.
        this.mapExt = (Map<String, String>) jceInputStream.read(AddAudienceReq.cache_mapExt, 4, false);
        this.lOpTs = jceInputStream.read(this.lOpTs, 5, false);
        this.emAddAudienceType = jceInputStream.read(this.emAddAudienceType, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string or a null map is skipped, so its tag is simply absent in the output. lOpTs
        // and emAddAudienceType are primitives and are always written, even when 0.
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
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 3);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 4);
        }
        jceOutputStream.write(this.lOpTs, 5);
        jceOutputStream.write(this.emAddAudienceType, 6);
    }

    static {
        AddAudienceReq.cache_mapExt = new HashMap<String, String>();
        AddAudienceReq.cache_mapExt.put("", "");
        AddAudienceReq.cache_emAddAudienceType = 0;
    }
}
