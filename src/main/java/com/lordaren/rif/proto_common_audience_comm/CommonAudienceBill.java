/*
 * Records one room operation as a JCE struct: business, room and show identifiers, an int
 * operation type, an operation timestamp, an audience count, an extension map and a user id at
 * tags 0 to 7. Unlike the other bills here, strUid sits last at tag 7, after mapExt. writeTo,
 * readFrom and the constructor all follow that order. The existing tag numbers must stay fixed for
 * both methods to agree.
 */
package com.lordaren.rif.proto_common_audience_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceBill extends JceStruct {

    public static int cache_emRoomOperationType;
    public static Map<String, String> cache_mapExt;
    /**
     * A plain int defaulting to 0; nothing in this class limits its range.
     */
    public int emRoomOperationType = 0;
    public long lAudienceNum = 0L;
    public long lOperTs = 0L;
    public Map<String, String> mapExt = null;
    public String strBusiness = "";
    public String strRoomId = "";
    public String strShowId = "";
    public String strUid = "";

    // Sample entry that tells the decoder the map's key and value types.
    static {
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    public CommonAudienceBill() {
    }

    /**
     * The argument order matches tag order, with strUid last; mapExt is kept by reference.
     */
    public CommonAudienceBill(String strBusiness, String strRoomId, String strShowId, int emRoomOperationType, long lOperTs, long lAudienceNum, Map<String, String> mapExt, String strUid) {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.emRoomOperationType = emRoomOperationType;
        this.lOperTs = lOperTs;
        this.lAudienceNum = lAudienceNum;
        this.mapExt = mapExt;
        this.strUid = strUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBusiness = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        // The int read passes the field's current value as its default, as the long reads below
        // do.
        this.emRoomOperationType = jceInputStream.read(this.emRoomOperationType, 3, false);
        this.lOperTs = jceInputStream.read(this.lOperTs, 4, false);
        this.lAudienceNum = jceInputStream.read(this.lAudienceNum, 5, false);
        // Unchecked cast; the String-to-String template decides the types of the decoded map.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 6, false);
        this.strUid = jceInputStream.readString(7, false);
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
        // The operation type and both longs are written unconditionally; the null checks around
        // them guard only the reference fields.
        jceOutputStream.write(this.emRoomOperationType, 3);
        jceOutputStream.write(this.lOperTs, 4);
        jceOutputStream.write(this.lAudienceNum, 5);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 6);
        }
        // strUid is written after the map so that tags still go out in ascending order.
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 7);
        }
    }
}
