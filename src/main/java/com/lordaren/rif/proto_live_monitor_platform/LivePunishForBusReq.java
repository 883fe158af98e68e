/*
 * Request carrying a punishment record for a business over a JCE stream: ids, room and content
 * strings, a boolean, three longs and a string map, as tags 0 to 19. writeTo emits tags in
 * ascending order and skips reference fields that are null. readFrom reads every tag as optional
 * and uses a static prototype map to decode tag 19.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LivePunishForBusReq extends JceStruct
{
    public static int cache_emPunishType;
    /**
     * Prototype map passed to is.read for tag 19. Its single String-to-String entry gives the
     * decoder the key and value types, and it is shared by all instances.
     */
    public static Map<String, String> cache_mapExtra;
    public long iBusinessId;
    public int emPunishType;
    public String strUid;
    public String strSelfRoomId;
    public String strRoomUid;
    public String strShowId;
    public String strUrl;
    public String strTitle;
    public String strRoomContent;
    public boolean bBan;
    public int iSource;
    public String strRoomId;
    public String strRelationId;
    /**
     * Holds a String and travels as a string at tag 13: writeTo passes it to write and readFrom
     * fills it with readString.
     */
    public String iReason;
    public String strReason;
    public long iBeginTime;
    public long iExpireTime;
    public long iTimeOpt;
    public String strExtra;
    public Map<String, String> mapExtra;
    /**
     * bBan starts true, while the numeric fields start at 0. Strings start as "", and mapExtra
     * starts null, so a default request writes tags 0 to 18 and omits 19.
     */
    public LivePunishForBusReq() {
        this.iBusinessId = 0L;
        this.emPunishType = 0;
        this.strUid = "";
        this.strSelfRoomId = "";
        this.strRoomUid = "";
        this.strShowId = "";
        this.strUrl = "";
        this.strTitle = "";
        this.strRoomContent = "";
        this.bBan = true;
        this.iSource = 0;
        this.strRoomId = "";
        this.strRelationId = "";
        this.iReason = "";
        this.strReason = "";
        this.iBeginTime = 0L;
        this.iExpireTime = 0L;
        this.iTimeOpt = 0L;
        this.strExtra = "";
        this.mapExtra = null;
    }

    /**
     * Stores all twenty arguments as given, including the caller's map reference; a null string or
     * map makes writeTo skip that tag.
     */
    public LivePunishForBusReq(final long iBusinessId, final int emPunishType, final String strUid, final String strSelfRoomId, final String strRoomUid, final String strShowId, final String strUrl, final String strTitle, final String strRoomContent, final boolean bBan, final int iSource, final String strRoomId, final String strRelationId, final String iReason, final String strReason, final long iBeginTime, final long iExpireTime, final long iTimeOpt, final String strExtra, final Map<String, String> mapExtra) {
        this.iBusinessId = iBusinessId;
        this.emPunishType = emPunishType;
        this.strUid = strUid;
        this.strSelfRoomId = strSelfRoomId;
        this.strRoomUid = strRoomUid;
        this.strShowId = strShowId;
        this.strUrl = strUrl;
        this.strTitle = strTitle;
        this.strRoomContent = strRoomContent;
        this.bBan = bBan;
        this.iSource = iSource;
        this.strRoomId = strRoomId;
        this.strRelationId = strRelationId;
        this.iReason = iReason;
        this.strReason = strReason;
        this.iBeginTime = iBeginTime;
        this.iExpireTime = iExpireTime;
        this.iTimeOpt = iTimeOpt;
        this.strExtra = strExtra;
        this.mapExtra = mapExtra;
    }

    /**
     * Tags 0, 1, 9, 10, 15, 16 and 17 hold primitives and are always written; the remaining tags
     * are written only when their field is non-null. Example: a default instance writes every tag
     * except 19.
     */
    @Override
    public void writeTo(final JceOutputStream os) {
        os.write(this.iBusinessId, 0);
        os.write(this.emPunishType, 1);
        if (this.strUid != null) {
            os.write(this.strUid, 2);
        }
        if (this.strSelfRoomId != null) {
            os.write(this.strSelfRoomId, 3);
        }
        if (this.strRoomUid != null) {
            os.write(this.strRoomUid, 4);
        }
        if (this.strShowId != null) {
            os.write(this.strShowId, 5);
        }
        if (this.strUrl != null) {
            os.write(this.strUrl, 6);
        }
        if (this.strTitle != null) {
            os.write(this.strTitle, 7);
        }
        if (this.strRoomContent != null) {
            os.write(this.strRoomContent, 8);
        }
        // bBan has no null check, so every encoding carries tag 9; a default object sends true.
        os.write(this.bBan, 9);
        os.write(this.iSource, 10);
        if (this.strRoomId != null) {
            os.write(this.strRoomId, 11);
        }
        if (this.strRelationId != null) {
            os.write(this.strRelationId, 12);
        }
        if (this.iReason != null) {
            os.write(this.iReason, 13);
        }
        if (this.strReason != null) {
            os.write(this.strReason, 14);
        }
        os.write(this.iBeginTime, 15);
        os.write(this.iExpireTime, 16);
        os.write(this.iTimeOpt, 17);
        if (this.strExtra != null) {
            os.write(this.strExtra, 18);
        }
        // The map is written whole under tag 19, and its entries are encoded by the stream's map
        // support.
        if (this.mapExtra != null) {
            os.write(this.mapExtra, 19);
        }
    }

    /**
     * Reads tags 0 to 19 as optional, with a type for each tag that matches writeTo, so the two
     * methods must change together.
     */
    @Override
    public void readFrom(final JceInputStream is) {
        this.iBusinessId = is.read(this.iBusinessId, 0, false);
        this.emPunishType = is.read(this.emPunishType, 1, false);
        this.strUid = is.readString(2, false);
        this.strSelfRoomId = is.readString(3, false);
        this.strRoomUid = is.readString(4, false);
        this.strShowId = is.readString(5, false);
        this.strUrl = is.readString(6, false);
        this.strTitle = is.readString(7, false);
        this.strRoomContent = is.readString(8, false);
        this.bBan = is.read(this.bBan, 9, false);
        this.iSource = is.read(this.iSource, 10, false);
        this.strRoomId = is.readString(11, false);
        this.strRelationId = is.readString(12, false);
        this.iReason = is.readString(13, false);
        this.strReason = is.readString(14, false);
        this.iBeginTime = is.read(this.iBeginTime, 15, false);
        this.iExpireTime = is.read(this.iExpireTime, 16, false);
        this.iTimeOpt = is.read(this.iTimeOpt, 17, false);
        this.strExtra = is.readString(18, false);
        // The static one-entry map tells the stream to decode tag 19 as String keys and values,
        // and the result is cast back to the map type.
        this.mapExtra = (Map<String, String>)is.read(LivePunishForBusReq.cache_mapExtra, 19, false);
    }

    static {
        (LivePunishForBusReq.cache_mapExtra = new HashMap<String, String>()).put("", "");
    }
}
