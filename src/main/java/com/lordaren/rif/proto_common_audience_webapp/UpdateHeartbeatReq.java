/*
 * Encodes and decodes a heartbeat update request as a JCE struct of four strings, an optional
 * string map and a long, under tags 0 to 5. writeTo and readFrom use the same tag for each field,
 * so both ends must agree on these numbers.
 */
package com.lordaren.rif.proto_common_audience_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class UpdateHeartbeatReq extends JceStruct
{
    /**
     * Shared by every instance and filled once by the static block; readFrom passes it to the
     * decoder as the template for tag 4.
     */
    public static Map<String, String> cache_mapExt;
    public String strBusiness;
    public String strRoomId;
    public String strShowId;
    public String strUid;
    public Map<String, String> mapExt;
    public long lOpTs;

    public UpdateHeartbeatReq()
    {
        this.strBusiness = "";
        this.strRoomId = "";
        this.strShowId = "";
        this.strUid = "";
        // Null by default, so writeTo leaves tag 4 out until a map is set, while the strings start
        // empty and are still written.
        this.mapExt = null;
        this.lOpTs = 0L;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strBusiness = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strUid = jceInputStream.readString(3, false);
        this.mapExt = (Map<String, String>)jceInputStream.read(UpdateHeartbeatReq.cache_mapExt, 4, false);
        // Every tag is read with the required flag false; this primitive read passes the field's
        // current value, 0 on a fresh object, as its default.
        this.lOpTs = jceInputStream.read(this.lOpTs, 5, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (null != this.strBusiness) {
            jceOutputStream.write(this.strBusiness, 0);
        }
        if (null != this.strRoomId) {
            jceOutputStream.write(this.strRoomId, 1);
        }
        if (null != this.strShowId) {
            jceOutputStream.write(this.strShowId, 2);
        }
        if (null != this.strUid) {
            jceOutputStream.write(this.strUid, 3);
        }
        if (null != this.mapExt) {
            jceOutputStream.write(this.mapExt, 4);
        }
        // Written unconditionally, so tag 5 is present even when 0, unlike the null-checked fields
        // above.
        jceOutputStream.write(this.lOpTs, 5);
    }

    // Sample value that tells the decoder the map's key and value types.
    static {
        (UpdateHeartbeatReq.cache_mapExt = new HashMap<String, String>()).put("", "");
    }

    public UpdateHeartbeatReq(final String strBusiness, final String strRoomId, final String strShowId, final String strUid, final Map<String, String> mapExt, final long lOpTs) {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strUid = strUid;
        // Keeps the caller's map reference rather than a copy.
        this.mapExt = mapExt;
        this.lOpTs = lOpTs;
    }
}
