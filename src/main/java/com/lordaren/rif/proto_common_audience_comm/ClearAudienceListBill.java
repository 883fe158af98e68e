/*
 * Describes a clear-audience-list operation on one room: business, room and show identifiers at
 * tags 0 to 2, then an operation timestamp, a maximum audience count and an extension map at tags
 * 3 to 5. The struct only moves these values in and out of a JCE stream. readFrom and writeTo
 * visit the tags in the same ascending order, and the constructor takes its arguments in that
 * order too.
 */
package com.lordaren.rif.proto_common_audience_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ClearAudienceListBill extends JceStruct {

    public static Map<String, String> cache_mapExt;
    public String strBusiness = "";
    public String strRoomId = "";
    public String strShowId = "";
    public long lOperTs = 0L;
    public long lMaxAudienceNum = 0L;
    public Map<String, String> mapExt = null;

    // Sample entry that tells the decoder the map's key and value types.
    static {
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    public ClearAudienceListBill() {
    }

    /**
     * mapExt is stored by reference, so changes the caller makes to the map afterwards are carried
     * into the next write.
     */
    public ClearAudienceListBill(String strBusiness, String strRoomId, String strShowId, long lOperTs, long lMaxAudienceNum, Map<String, String> mapExt) {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lOperTs = lOperTs;
        this.lMaxAudienceNum = lMaxAudienceNum;
        this.mapExt = mapExt;
    }

    /**
     * Every read passes false as the required flag, and both longs supply their current value, 0
     * on a new instance, as the default.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBusiness = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.lOperTs = jceInputStream.read(this.lOperTs, 3, false);
        this.lMaxAudienceNum = jceInputStream.read(this.lMaxAudienceNum, 4, false);
        // Unchecked cast; the String-to-String template passed alongside sets the key and value
        // types the decoder builds.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Strings and the map are written only when non-null; lOperTs and lMaxAudienceNum always
        // go out, even as 0.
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
        jceOutputStream.write(this.lOperTs, 3);
        jceOutputStream.write(this.lMaxAudienceNum, 4);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 5);
        }
    }
}
