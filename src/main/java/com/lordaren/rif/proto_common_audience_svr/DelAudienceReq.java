/*
 * Holds an audience removal request with the same kinds of fields as the add request, but in a
 * different tag layout. Ids take tags 0 to 3, emDelAudienceType tag 4, the extension map tag 5 and
 * lOpTs tag 6. readFrom and writeTo must keep this numbering in step with each other and with the
 * peer, because the wire format identifies values only by tag. Code that copies fields between
 * this class and AddAudienceReq cannot rely on shared tag numbers.
 */
package com.lordaren.rif.proto_common_audience_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class DelAudienceReq extends JceStruct {
    public static int cache_emDelAudienceType;

    /**
     * Map template for tag 5. Its single placeholder string pair gives the reader the key and
     * value types, and it is the only static that the static block sets.
     */
    public static Map<String, String> cache_mapExt;

    public String strBusiness = "";

    public String strRoomId = "";

    public String strShowId = "";

    public String strUid = "";

    public int emDelAudienceType = 0;

    public Map<String, String> mapExt = null;

    public long lOpTs = 0L;

    public DelAudienceReq() {
    }

    public DelAudienceReq(String strBusiness, String strRoomId, String strShowId, String strUid, int emDelAudienceType, Map<String, String> mapExt, long lOpTs) {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strUid = strUid;
        this.emDelAudienceType = emDelAudienceType;
        this.mapExt = mapExt;
        this.lOpTs = lOpTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBusiness = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strUid = jceInputStream.readString(3, false);
        this.emDelAudienceType = jceInputStream.read(this.emDelAudienceType, 4, false);
        this.mapExt = (Map<String, String>) jceInputStream.read(DelAudienceReq.cache_mapExt, 5, false);
        this.lOpTs = jceInputStream.read(this.lOpTs, 6, false);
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
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 3);
        }
        // Written between the optional strings and the optional map, which keeps the tags
        // ascending. emDelAudienceType and lOpTs are primitives, so they always appear in the
        // output.
        jceOutputStream.write(this.emDelAudienceType, 4);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 5);
        }
        jceOutputStream.write(this.lOpTs, 6);
    }

    static {
        DelAudienceReq.cache_mapExt = new HashMap<String, String>();
        DelAudienceReq.cache_mapExt.put("", "");
    }
}
