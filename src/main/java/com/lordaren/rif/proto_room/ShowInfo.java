/*
 * Describes one show as a JCE struct of sixteen fields under tags 0 to 15: platform, room and show
 * identifiers, a status, start and end times, anchor and owner uids, three display strings, three
 * int type codes, a string-to-string extension map and a region. readFrom and writeTo walk the
 * tags in the same ascending order. Primitive fields are always written, while strings and the map
 * are written only when non-null. The static cache_mapExt map is the template the decoder uses for
 * the map at tag 14.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ShowInfo extends JceStruct {
    public static int cache_emAttr;
    public static int cache_emLiveType;
    public static int cache_emPlatformId;
    public static int cache_emRoomType;
    public static int cache_iStatus;
    /**
     * Template for decoding tag 14; it holds one String key and one String value, so the decoder
     * has sample types to work from.
     */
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
    /**
     * Every string defaults to empty and mapExt defaults to null, so a default ShowInfo writes
     * every tag except 14.
     */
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
        // Built once when the class loads and shared by all instances; the entry gives the decoder
        // a String key and a String value.
        HashMap<String, String> hashMap = new HashMap<>();
        cache_mapExt = hashMap;
        hashMap.put("", "");
    }

    /**
     * Takes its arguments in tag order, from the platform id at tag 0 to the region at tag 15. The
     * map is stored as given, so later changes by the caller show up when the struct is written.
     */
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
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in ascending order from 0 to 15, each as optional; a new field would need
        // a new tag here and a matching write in writeTo.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.iStatus = jceInputStream.read(this.iStatus, 3, false);
        this.lTimeStart = jceInputStream.read(this.lTimeStart, 4, false);
        this.lTimeEnd = jceInputStream.read(this.lTimeEnd, 5, false);
        this.lAnchorUid = jceInputStream.read(this.lAnchorUid, 6, false);
        this.lOwnUid = jceInputStream.read(this.lOwnUid, 7, false);
        this.strTitle = jceInputStream.readString(8, false);
        this.strCover = jceInputStream.readString(9, false);
        this.strUdid = jceInputStream.readString(10, false);
        this.emLiveType = jceInputStream.read(this.emLiveType, 11, false);
        this.emRoomType = jceInputStream.read(this.emRoomType, 12, false);
        this.emAttr = jceInputStream.read(this.emAttr, 13, false);
        // The map is decoded against cache_mapExt and cast back from a raw Map, so its String key
        // and value types come from that template.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 14, false);
        this.strRegion = jceInputStream.readString(15, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 1);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 2);
        }
        // The status, the times, the uids and the three type codes are primitives and are written
        // every time, zeros included.
        jceOutputStream.write(this.iStatus, 3);
        jceOutputStream.write(this.lTimeStart, 4);
        jceOutputStream.write(this.lTimeEnd, 5);
        jceOutputStream.write(this.lAnchorUid, 6);
        jceOutputStream.write(this.lOwnUid, 7);
        String title = this.strTitle;
        if (title != null) {
            jceOutputStream.write(title, 8);
        }
        String cover = this.strCover;
        if (cover != null) {
            jceOutputStream.write(cover, 9);
        }
        String udid = this.strUdid;
        if (udid != null) {
            jceOutputStream.write(udid, 10);
        }
        jceOutputStream.write(this.emLiveType, 11);
        jceOutputStream.write(this.emRoomType, 12);
        jceOutputStream.write(this.emAttr, 13);
        // A null mapExt, as left by the default constructor, omits tag 14 entirely instead of
        // writing an empty map.
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.write(map, 14);
        }
        String region = this.strRegion;
        if (region != null) {
            jceOutputStream.write(region, 15);
        }
    }
}
