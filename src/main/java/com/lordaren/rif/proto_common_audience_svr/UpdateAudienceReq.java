/*
 * Request naming a business, room, show and user together with an integer action code and an
 * optional string map of extras, mapped to JCE tags 0 to 5. readFrom and writeTo walk the tags in
 * the same order, and a static template map is used only to decode the extras.
 */
package com.lordaren.rif.proto_common_audience_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UpdateAudienceReq extends JceStruct
{
    public String strBusiness = "";
    public String strRoomId = "";
    public String strShowId = "";
    public String strUid = "";
    public int emUpdateAction = 0;
    public Map<String, String> mapExt = null;

    public UpdateAudienceReq()
    {
    }

    public UpdateAudienceReq(String strBusiness, String strRoomId, String strShowId, String strUid, int emUpdateAction, Map<String, String> mapExt)
    {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strUid = strUid;
        this.emUpdateAction = emUpdateAction;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.strBusiness = inputStream.readString(0, false);
        this.strRoomId = inputStream.readString(1, false);
        this.strShowId = inputStream.readString(2, false);
        this.strUid = inputStream.readString(3, false);
        // emUpdateAction is carried as a plain int, and its current value is the fallback when tag
        // 4 is absent, so a new instance reads as 0.
        this.emUpdateAction = inputStream.read(this.emUpdateAction, 4, false);
        this.mapExt = (Map) inputStream.read(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // The four strings and the map are written only when non-null, while the action code is
        // always written; for example, a request with a null strUid and a null mapExt emits tags
        // 0, 1, 2 and 4.
        if (this.strBusiness != null) {
            outputStream.write(this.strBusiness, 0);
        }
        if (this.strRoomId != null) {
            outputStream.write(this.strRoomId, 1);
        }
        if (this.strShowId != null) {
            outputStream.write(this.strShowId, 2);
        }
        if (this.strUid != null) {
            outputStream.write(this.strUid, 3);
        }
        outputStream.write(this.emUpdateAction, 4);
        if (this.mapExt != null) {
            outputStream.write(this.mapExt, 5);
        }
    }

    static {
        // Filled once when the class loads; its one String-to-String entry marks the element types
        // for decoding tag 5 and is shared by all instances.
        cache_mapExt = new HashMap();
        UpdateAudienceReq.cache_mapExt.put("", "");
    }

    public static int cache_emUpdateAction;
    public static Map<String, String> cache_mapExt;
}
