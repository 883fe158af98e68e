/*
 * Bundles twenty room properties into one JCE struct keyed by tags 0 through 19. They are own and
 * linked room ids, a name, a description, cover and background URLs, a source flag, a second set
 * of room, uid and show ids, two type codes, group ids, three counters, a privacy code and extras.
 * readFrom decodes the tags in ascending order into their fields and writeTo emits the same tags
 * in the same order, so a tag number must never be reused or shifted. The seven primitive fields
 * are always written; the twelve strings and the map are written only when non-null.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomInfo extends JceStruct {
    public static Map<String, String> cache_mapExtra;
    /**
     * Tags 0 to 5 hold these strings, which are kept separate from the room id, uid and show id
     * stored at tags 7 to 9.
     */
    public String strSelfRoomId = "";
    public String strRelationId = "";
    public String strSelfRoomName = "";
    public String strSelfRoomDesc = "";
    public String strSelfCoverUrl = "";
    public String strSelfBgUrl = "";
    /**
     * Defaults to true, which is also the value kept when a fresh object is decoded from a stream
     * missing tag 6.
     */
    public boolean bSelfSource = true;
    public String strRoomId = "";
    public String strRoomUid = "";
    public String strShowId = "";
    public int iRoomType = 0;
    public int iLiveType = 0;
    public String strGroupId = "";
    public String strGroupType = "";
    /**
     * The three counters are longs and are encoded at tags 14 to 16 whatever their value,
     * including 0.
     */
    public long iRoomNum = 0;
    public long iRoomRealNum = 0;
    public long iRoomHeat = 0;
    public int iPrivacy = 0;
    public String strExtra = "";
    public Map<String, String> mapExtra = null;

    public RoomInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads run in ascending tag order 0 to 19, the same order writeTo uses.
        this.strSelfRoomId = jceInputStream.readString(0, false);
        this.strRelationId = jceInputStream.readString(1, false);
        this.strSelfRoomName = jceInputStream.readString(2, false);
        this.strSelfRoomDesc = jceInputStream.readString(3, false);
        this.strSelfCoverUrl = jceInputStream.readString(4, false);
        this.strSelfBgUrl = jceInputStream.readString(5, false);
        // The boolean read passes the field's current value as the fallback, so decoding into an
        // object whose bSelfSource was set to false keeps it false when tag 6 is absent.
        this.bSelfSource = jceInputStream.read(this.bSelfSource, 6, false);
        this.strRoomId = jceInputStream.readString(7, false);
        this.strRoomUid = jceInputStream.readString(8, false);
        this.strShowId = jceInputStream.readString(9, false);
        this.iRoomType = jceInputStream.read(this.iRoomType, 10, false);
        this.iLiveType = jceInputStream.read(this.iLiveType, 11, false);
        this.strGroupId = jceInputStream.readString(12, false);
        this.strGroupType = jceInputStream.readString(13, false);
        this.iRoomNum = jceInputStream.read(this.iRoomNum, 14, false);
        this.iRoomRealNum = jceInputStream.read(this.iRoomRealNum, 15, false);
        this.iRoomHeat = jceInputStream.read(this.iRoomHeat, 16, false);
        this.iPrivacy = jceInputStream.read(this.iPrivacy, 17, false);
        this.strExtra = jceInputStream.readString(18, false);
        // Uses cache_mapExtra as the type template for decoding, and the result is cast to a raw
        // Map.
        this.mapExtra = (Map) jceInputStream.read(cache_mapExtra, 19, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only null strings are skipped, never empty ones. With just strRoomId set and the rest
        // left at their "" defaults, all twelve string tags are still written.
        if (this.strSelfRoomId != null) {
            jceOutputStream.write(this.strSelfRoomId, 0);
        }
        if (this.strRelationId != null) {
            jceOutputStream.write(this.strRelationId, 1);
        }
        if (this.strSelfRoomName != null) {
            jceOutputStream.write(this.strSelfRoomName, 2);
        }
        if (this.strSelfRoomDesc != null) {
            jceOutputStream.write(this.strSelfRoomDesc, 3);
        }
        if (this.strSelfCoverUrl != null) {
            jceOutputStream.write(this.strSelfCoverUrl, 4);
        }
        if (this.strSelfBgUrl != null) {
            jceOutputStream.write(this.strSelfBgUrl, 5);
        }
        // Primitive fields have no null check and are always present in the output.
        jceOutputStream.write(this.bSelfSource, 6);
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 7);
        }
        if (this.strRoomUid != null) {
            jceOutputStream.write(this.strRoomUid, 8);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 9);
        }
        jceOutputStream.write(this.iRoomType, 10);
        jceOutputStream.write(this.iLiveType, 11);
        if (this.strGroupId != null) {
            jceOutputStream.write(this.strGroupId, 12);
        }
        if (this.strGroupType != null) {
            jceOutputStream.write(this.strGroupType, 13);
        }
        jceOutputStream.write(this.iRoomNum, 14);
        jceOutputStream.write(this.iRoomRealNum, 15);
        jceOutputStream.write(this.iRoomHeat, 16);
        jceOutputStream.write(this.iPrivacy, 17);
        if (this.strExtra != null) {
            jceOutputStream.write(this.strExtra, 18);
        }
        // A null map leaves out tag 19 entirely, whereas an empty map is still written.
        if (this.mapExtra != null) {
            jceOutputStream.write(this.mapExtra, 19);
        }
    }

    static {
        // template entry that tells the reader the map's key and value types
        cache_mapExtra = new HashMap();
        cache_mapExtra.put("", "");
    }

    /**
     * Arguments follow tag order 0 to 19. Swapping two neighbours of the same type, such as
     * strRoomId and strRoomUid or iRoomNum and iRoomRealNum, still compiles and silently stores
     * each value in the wrong field.
     */
    public RoomInfo(String strSelfRoomId, String strRelationId, String strSelfRoomName, String strSelfRoomDesc, String strSelfCoverUrl, String strSelfBgUrl, boolean bSelfSource, String strRoomId, String strRoomUid, String strShowId, int iRoomType, int iLiveType, String strGroupId, String strGroupType, long iRoomNum, long iRoomRealNum, long iRoomHeat, int iPrivacy, String strExtra, Map<String, String> mapExtra) {
        this.strSelfRoomId = strSelfRoomId;
        this.strRelationId = strRelationId;
        this.strSelfRoomName = strSelfRoomName;
        this.strSelfRoomDesc = strSelfRoomDesc;
        this.strSelfCoverUrl = strSelfCoverUrl;
        this.strSelfBgUrl = strSelfBgUrl;
        this.bSelfSource = bSelfSource;
        this.strRoomId = strRoomId;
        this.strRoomUid = strRoomUid;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.iLiveType = iLiveType;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRoomNum = iRoomNum;
        this.iRoomRealNum = iRoomRealNum;
        this.iRoomHeat = iRoomHeat;
        this.iPrivacy = iPrivacy;
        this.strExtra = strExtra;
        this.mapExtra = mapExtra;
    }
}
