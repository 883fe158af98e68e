/*
 * Holds one live-room cell as four optional tagged parts: show info at tag 0, a string-to-string
 * extension map at tag 1, RTC info at tag 2 and CDN info at tag 3. readFrom and writeTo must use
 * the same tag for each field. writeTo leaves out any field that is null, so a partly filled cell
 * still encodes. The static cache_ objects are built once when the class loads and are passed to
 * the reader as sample values for the nested types; no instance field ever points at them.
 */
package com.lordaren.rif.proto_room_feed;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;

import codec.JceReader;
import codec.JceWriter;

public final class CellLive extends JceStruct
{
    /**
     * Shared by every instance and only handed to the reader in readFrom, never written out.
     * Replacing one affects every later read of that tag in any instance.
     */
    public static com.lordaren.rif.proto_room.ShowInfo cache_stShowInfo;
    public static java.util.Map<java.lang.String, java.lang.String> cache_mapExt;
    public static com.lordaren.rif.proto_public_webapp.RtcInfo cache_stRtcInfo;
    public static com.lordaren.rif.proto_core_fill.CdnInfo cache_cdnInfo;

    public com.lordaren.rif.proto_room.ShowInfo stShowInfo;

    public java.util.Map<java.lang.String, java.lang.String> mapExt;

    public com.lordaren.rif.proto_public_webapp.RtcInfo stRtcInfo;

    public com.lordaren.rif.proto_core_fill.CdnInfo cdnInfo;

    public CellLive()
    {
        this.stShowInfo = null;
        this.mapExt = null;
        this.stRtcInfo = null;
        this.cdnInfo = null;
    }

    @Override
    public void readFrom(JceReader _jceis)
    {
        // Every field is read with false as the third argument. Each cast depends on the data at
        // that tag having the same type as the cache object passed for it.
        this.stShowInfo = ((com.lordaren.rif.proto_room.ShowInfo) _jceis.read(cache_stShowInfo, 0, false));
        this.mapExt = ((java.util.Map<java.lang.String, java.lang.String>) _jceis.read(cache_mapExt, 1, false));
        this.stRtcInfo = ((com.lordaren.rif.proto_public_webapp.RtcInfo) _jceis.read(cache_stRtcInfo, 2, false));
        this.cdnInfo = ((com.lordaren.rif.proto_core_fill.CdnInfo) _jceis.read(cache_cdnInfo, 3, false));
    }

    @Override
    public void writeTo(JceWriter _jceos)
    {
        if (null != this.stShowInfo) {
            _jceos.write(this.stShowInfo, 0);
        }
        if (null != this.mapExt) {
            _jceos.write(this.mapExt, 1);
        }
        if (null != this.stRtcInfo) {
            _jceos.write(this.stRtcInfo, 2);
        }
        if (null != this.cdnInfo) {
            _jceos.write(this.cdnInfo, 3);
        }
    }

    public CellLive(com.lordaren.rif.proto_room.ShowInfo stShowInfo, java.util.Map<java.lang.String, java.lang.String> mapExt, com.lordaren.rif.proto_public_webapp.RtcInfo stRtcInfo, com.lordaren.rif.proto_core_fill.CdnInfo cdnInfo)
    {
        this.stShowInfo = stShowInfo;
        this.mapExt = mapExt;
        this.stRtcInfo = stRtcInfo;
        this.cdnInfo = cdnInfo;
    }

    static {
        cache_stShowInfo = new com.lordaren.rif.proto_room.ShowInfo();
        cache_mapExt = new HashMap();
        ((HashMap) cache_mapExt).put("", "");
        cache_stRtcInfo = new com.lordaren.rif.proto_public_webapp.RtcInfo();
        cache_cdnInfo = new com.lordaren.rif.proto_core_fill.CdnInfo();
    }
}
