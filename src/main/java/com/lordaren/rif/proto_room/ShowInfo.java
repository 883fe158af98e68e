package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.c_2;
import codec.d_2;

/**
 * Wire struct describing one show. Sixteen fields use tags 0 to 15 in declaration order.
 * Reordering or renumbering fields would break compatibility with peers.
 */
public final class ShowInfo extends JceStruct {
    public static int cache_emAttr;
    public static int cache_emLiveType;
    public static int cache_emPlatformId;
    public static int cache_emRoomType;
    public static int cache_iStatus;
    public static Map<String, String> cache_mapExt;
    public int emPlatformId;
    public String strRoomId;
    public String strShowId;
    public int iStatus;
    public long lTimeStart;
    public long lTimeEnd;
    public long lAnchorUid;
    public long lOwnUid;
    public String strTitle;
    public String strCover;
    public String strUdid;
    public int emLiveType;
    public int emRoomType;
    public int emAttr;
    public Map<String, String> mapExt;
    public String strRegion;
    public ShowInfo() {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.iStatus = 0;
        this.lTimeStart = 0;
        this.lTimeEnd = 0;
        this.lAnchorUid = 0;
        this.lOwnUid = 0;
        this.strTitle = "";
        this.strCover = "";
        this.strUdid = "";
        this.emLiveType = 0;
        this.emRoomType = 0;
        this.emAttr = 0;
        this.mapExt = null;
        this.strRegion = "";
    }

    static {
        // The single empty-key entry gives the reader a String-to-String type template for tag 14.
        // It is never returned as data for the field.
        HashMap<String, String> hashMap = new HashMap<>();
        cache_mapExt = hashMap;
        hashMap.put("", "");
    }

    public ShowInfo(int platformId, String roomId, String showId, int status, long timeStart, long timeEnd, long anchorUid, long ownUid, String title, String cover, String udid, int liveType, int roomType, int attr, Map<String, String> ext, String region) {
        this.emPlatformId = platformId;
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.iStatus = status;
        this.lTimeStart = timeStart;
        this.lTimeEnd = timeEnd;
        this.lAnchorUid = anchorUid;
        this.lOwnUid = ownUid;
        this.strTitle = title;
        this.strCover = cover;
        this.strUdid = udid;
        this.emLiveType = liveType;
        this.emRoomType = roomType;
        this.emAttr = attr;
        this.mapExt = ext;
        this.strRegion = region;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Each read is optional: primitives fall back to their current values, while strings and
        // the map come back as whatever the reader yields when the tag is absent.
        this.emPlatformId = jceInputStream.e(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.strShowId = jceInputStream.y(2, false);
        this.iStatus = jceInputStream.e(this.iStatus, 3, false);
        this.lTimeStart = jceInputStream.f(this.lTimeStart, 4, false);
        this.lTimeEnd = jceInputStream.f(this.lTimeEnd, 5, false);
        this.lAnchorUid = jceInputStream.f(this.lAnchorUid, 6, false);
        this.lOwnUid = jceInputStream.f(this.lOwnUid, 7, false);
        this.strTitle = jceInputStream.y(8, false);
        this.strCover = jceInputStream.y(9, false);
        this.strUdid = jceInputStream.y(10, false);
        this.emLiveType = jceInputStream.e(this.emLiveType, 11, false);
        this.emRoomType = jceInputStream.e(this.emRoomType, 12, false);
        this.emAttr = jceInputStream.e(this.emAttr, 13, false);
        // The map has no non-null default. The no-argument constructor leaves it null, and an
        // absent tag can leave it null as well.
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 14, false);
        this.strRegion = jceInputStream.y(15, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // The int and long fields are always written. Strings and the map are written only when
        // non-null.
        jceOutputStream.i(this.emPlatformId, 0);
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.m(roomId, 1);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.m(showId, 2);
        }
        jceOutputStream.i(this.iStatus, 3);
        jceOutputStream.j(this.lTimeStart, 4);
        jceOutputStream.j(this.lTimeEnd, 5);
        jceOutputStream.j(this.lAnchorUid, 6);
        jceOutputStream.j(this.lOwnUid, 7);
        String title = this.strTitle;
        if (title != null) {
            jceOutputStream.m(title, 8);
        }
        String cover = this.strCover;
        if (cover != null) {
            jceOutputStream.m(cover, 9);
        }
        String udid = this.strUdid;
        if (udid != null) {
            jceOutputStream.m(udid, 10);
        }
        jceOutputStream.i(this.emLiveType, 11);
        jceOutputStream.i(this.emRoomType, 12);
        jceOutputStream.i(this.emAttr, 13);
        // A null map is skipped rather than written as an empty map.
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.o(map, 14);
        }
        String region = this.strRegion;
        if (region != null) {
            jceOutputStream.m(region, 15);
        }
    }
}
