/*
 * Request for one page of a room's audience list, carrying business, room and show ids, a page
 * size and number, and an optional string map of extras. Each field is bound to a fixed JCE tag
 * from 0 to 5 that readFrom and writeTo must share. A static template map is handed to the stream
 * only when decoding the extras.
 */
package com.lordaren.rif.proto_common_audience_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRealAudienceListReq extends JceStruct
{
    public String strBusiness = "";
    public String strRoomId = "";
    public String strShowId = "";
    public int pageSize = 0;
    public int pageNo = 0;
    public Map<String, String> mapExt = null;

    public GetRealAudienceListReq()
    {
    }

    public GetRealAudienceListReq(String strBusiness, String strRoomId, String strShowId, int pageSize, int pageNo, Map<String, String> mapExt)
    {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.strBusiness = inputStream.readString(0, false);
        this.strRoomId = inputStream.readString(1, false);
        this.strShowId = inputStream.readString(2, false);
        this.pageSize = inputStream.read(this.pageSize, 3, false);
        this.pageNo = inputStream.read(this.pageNo, 4, false);
        // cache_mapExt is passed only as the template for decoding tag 5 and is not itself stored;
        // the result is cast to Map to fit the declared generic type.
        this.mapExt = (Map) inputStream.read(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Null strings and a null map are skipped, so their tags are absent from the output, while
        // pageSize and pageNo are always written, even when zero.
        if (this.strBusiness != null) {
            outputStream.write(this.strBusiness, 0);
        }
        if (this.strRoomId != null) {
            outputStream.write(this.strRoomId, 1);
        }
        if (this.strShowId != null) {
            outputStream.write(this.strShowId, 2);
        }
        outputStream.write(this.pageSize, 3);
        outputStream.write(this.pageNo, 4);
        if (this.mapExt != null) {
            outputStream.write(this.mapExt, 5);
        }
    }

    static {
        // Filled once at class load with a single String-to-String entry so the template carries
        // both element types; as public static state shared by every instance, any change to it
        // affects every later decode.
        cache_mapExt = new HashMap();
        GetRealAudienceListReq.cache_mapExt.put("", "");
    }

    public static Map<String, String> cache_mapExt;
}
