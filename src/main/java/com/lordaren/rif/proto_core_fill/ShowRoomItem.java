/*
 * Describes a show room entry: room and show id strings, an anchor id, an optional string map, an
 * int room type, and optional nested RtcInfo and CdnInfo structs, under tags 0 to 6. Strings, map
 * and nested structs are written only when non-null, while the long and the int always are.
 * Default RtcInfo and CdnInfo samples guide decoding of tags 5 and 6, and the nested CdnInfo
 * decodes its stream lists with its own samples.
 */
package com.lordaren.rif.proto_core_fill;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.RtcInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class ShowRoomItem extends JceStruct
{
    public static Map<String, String> cache_mapExt;
    public static int cache_roomType;
    public static RtcInfo cache_stRtcInfo;
    public static CdnInfo cache_cdnInfo;
    public String strRoomId;
    public String strShowId;
    public long lAnchorId;
    public Map<String, String> mapExt;
    public int roomType;
    public RtcInfo stRtcInfo;
    public CdnInfo cdnInfo;

    public ShowRoomItem() {
        this.strRoomId = "";
        this.strShowId = "";
        this.lAnchorId = 0L;
        // The map and both nested structs start null, so a default item writes only tags 0, 1, 2
        // and 4, with the strings empty.
        this.mapExt = null;
        this.roomType = 0;
        this.stRtcInfo = null;
        this.cdnInfo = null;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 2, false);
        this.mapExt = (Map<String, String>)jceInputStream.read(ShowRoomItem.cache_mapExt, 3, false);
        this.roomType = jceInputStream.read(this.roomType, 4, false);
        this.stRtcInfo = (RtcInfo)jceInputStream.read(ShowRoomItem.cache_stRtcInfo, 5, false);
        // Read order matches writeTo tag for tag; the long and int reads fall back to the current
        // values.
        this.cdnInfo = (CdnInfo)jceInputStream.read(ShowRoomItem.cache_cdnInfo, 6, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (null != this.strRoomId) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (null != this.strShowId) {
            jceOutputStream.write(this.strShowId, 1);
        }
        jceOutputStream.write(this.lAnchorId, 2);
        if (null != this.mapExt) {
            jceOutputStream.write(this.mapExt, 3);
        }
        jceOutputStream.write(this.roomType, 4);
        if (null != this.stRtcInfo) {
            jceOutputStream.write(this.stRtcInfo, 5);
        }
        if (null != this.cdnInfo) {
            jceOutputStream.write(this.cdnInfo, 6);
        }
    }

    // Sample values that tell the decoder the nested types.
    static {
        (ShowRoomItem.cache_mapExt = new HashMap<String, String>()).put("", "");
        ShowRoomItem.cache_roomType = 0;
        ShowRoomItem.cache_stRtcInfo = new RtcInfo();
        // Building this sample runs CdnInfo's static block first, which creates its BypassStream
        // samples.
        ShowRoomItem.cache_cdnInfo = new CdnInfo();
    }

    /**
     * Reference arguments are kept as given, and writeTo skips any of them that are null.
     */
    public ShowRoomItem(final String strRoomId, final String strShowId, final long lAnchorId, final Map<String, String> mapExt, final int roomType, final RtcInfo stRtcInfo, final CdnInfo cdnInfo) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lAnchorId = lAnchorId;
        this.mapExt = mapExt;
        this.roomType = roomType;
        this.stRtcInfo = stRtcInfo;
        this.cdnInfo = cdnInfo;
    }
}
