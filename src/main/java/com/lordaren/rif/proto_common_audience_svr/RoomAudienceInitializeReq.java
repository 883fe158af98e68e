/*
 * Request carrying business, room and show ids with an optional string map of extras at JCE tags 0
 * to 3. Encoding and decoding walk the tags in the same order, and a static map created at class
 * load is used only as the template for decoding the extras.
 */
package com.lordaren.rif.proto_common_audience_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomAudienceInitializeReq extends JceStruct
{
    public String strBusiness = "";
    public String strRoomId = "";
    public String strShowId = "";
    public Map<String, String> mapExt = null;

    public RoomAudienceInitializeReq()
    {
    }

    public RoomAudienceInitializeReq(String strBusiness, String strRoomId, String strShowId, Map<String, String> mapExt)
    {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.strBusiness = inputStream.readString(0, false);
        this.strRoomId = inputStream.readString(1, false);
        this.strShowId = inputStream.readString(2, false);
        // The template is shared and not assigned to the field; the decoded map is cast to Map to
        // match the declared type.
        this.mapExt = (Map) inputStream.read(cache_mapExt, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Every field, the map included, is written only when non-null, so nulls produce no tag at
        // all instead of an empty value.
        if (this.strBusiness != null) {
            outputStream.write(this.strBusiness, 0);
        }
        if (this.strRoomId != null) {
            outputStream.write(this.strRoomId, 1);
        }
        if (this.strShowId != null) {
            outputStream.write(this.strShowId, 2);
        }
        if (this.mapExt != null) {
            outputStream.write(this.mapExt, 3);
        }
    }

    static {
        // Set up once at class load with one String-to-String entry to mark the element types; it
        // is shared by every instance, so altering it affects all later reads.
        cache_mapExt = new HashMap();
        RoomAudienceInitializeReq.cache_mapExt.put("", "");
    }

    public static Map<String, String> cache_mapExt;
}
