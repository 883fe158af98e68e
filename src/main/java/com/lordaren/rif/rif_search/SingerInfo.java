/*
 * Carries one singer record as a Jce struct with fifteen tagged fields, numbered 0 to 14. readFrom
 * fills these fields from a JceReader and writeTo sends them to a JceWriter, both in the same
 * ascending tag order. On read, tags 0 to 2 are required and the rest are optional. On write,
 * every primitive field and the two strings at tags 0 and 1 are always emitted, while the other
 * strings and the auth map go out only when non-null. The static cache_mapAuth is shared by all
 * instances and is handed to the reader only when tag 12 is decoded.
 */
package com.lordaren.rif.rif_search;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

public final class SingerInfo extends JceStruct {
    /**
     * Sample map holding one Integer-to-String entry, added in the static block. It is passed to
     * readObject for tag 12 so the reader has the key and value types to build from; it is never
     * assigned to an instance field here.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();
    public int is_black;
    public int iSongCount;
    public boolean bSingerPhoto;
    public boolean is_auth_singer;
    public byte verify_flag;
    public long fans_num;
    public long singer_uid;
    public long avatarTime;
    public Map<Integer, String> mapAuth;
    public String strSingerMid;
    public String strSingerName;
    public String strSingerCoverVersion;
    public String strRoomid;
    public String strNickname;
    public String avatarUrl;

    /**
     * Starts every string empty and every number zero, bSingerPhoto true and mapAuth null. So
     * writeTo on a fresh instance emits fourteen tags and leaves out only tag 12.
     */
    public SingerInfo() {
        this.strSingerMid = "";
        this.strSingerName = "";
        this.iSongCount = 0;
        this.bSingerPhoto = true;
        this.strSingerCoverVersion = "";
        this.is_black = 0;
        this.verify_flag = 0;
        this.fans_num = 0;
        this.singer_uid = 0;
        this.is_auth_singer = false;
        this.strRoomid = "";
        this.strNickname = "";
        this.mapAuth = null;
        this.avatarUrl = "";
        this.avatarTime = 0;
    }

    @Override
    public void readFrom(JceReader reader) {
        // Tags 0, 1 and 2 are read with the required flag set and all later tags as optional. Each
        // primitive read is handed the field's current value together with its tag.
        this.strSingerMid = reader.readString(0, true);
        this.strSingerName = reader.readString(1, true);
        this.iSongCount = reader.readInt(this.iSongCount, 2, true);
        this.bSingerPhoto = reader.readBoolean(this.bSingerPhoto, 3, false);
        this.strSingerCoverVersion = reader.readString(4, false);
        this.is_black = reader.readInt(this.is_black, 5, false);
        this.verify_flag = reader.readByte(this.verify_flag, 6, false);
        this.fans_num = reader.readLong(this.fans_num, 7, false);
        this.singer_uid = reader.readLong(this.singer_uid, 8, false);
        this.is_auth_singer = reader.readBoolean(this.is_auth_singer, 9, false);
        this.strRoomid = reader.readString(10, false);
        this.strNickname = reader.readString(11, false);
        // The result is cast to a raw Map, so its key and value types are not checked at this
        // point.
        this.mapAuth = (Map) reader.readObject(cache_mapAuth, 12, false);
        this.avatarUrl = reader.readString(13, false);
        this.avatarTime = reader.readLong(this.avatarTime, 14, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        writer.writeString(this.strSingerMid, 0);
        writer.writeString(this.strSingerName, 1);
        writer.writeInt(this.iSongCount, 2);
        writer.writeBoolean(this.bSingerPhoto, 3);
        // The field is copied to a local before the null test. A null value leaves tag 4 out of
        // the encoded struct instead of writing it. The same pattern guards tags 10, 11, 12 and
        // 13.
        String strSingerCoverVersion = this.strSingerCoverVersion;
        if (strSingerCoverVersion != null) {
            writer.writeString(strSingerCoverVersion, 4);
        }
        writer.writeInt(this.is_black, 5);
        writer.writeByte(this.verify_flag, 6);
        writer.writeLong(this.fans_num, 7);
        writer.writeLong(this.singer_uid, 8);
        writer.writeBoolean(this.is_auth_singer, 9);
        String strRoomid = this.strRoomid;
        if (strRoomid != null) {
            writer.writeString(strRoomid, 10);
        }
        String strNickname = this.strNickname;
        if (strNickname != null) {
            writer.writeString(strNickname, 11);
        }
        Map<Integer, String> mapAuth = this.mapAuth;
        if (mapAuth != null) {
            writer.writeMap(mapAuth, 12);
        }
        String avatarUrl = this.avatarUrl;
        if (avatarUrl != null) {
            writer.writeString(avatarUrl, 13);
        }
        // Primitive tags are written unconditionally, even when zero, so a reader always finds
        // tags 5 to 9 and 14.
        writer.writeLong(this.avatarTime, 14);
    }

    static {
        // Runs when the class is initialized, before any instance can call readFrom, so tag 12
        // always sees a one-entry sample.
        cache_mapAuth.put(0, "");
    }

    /**
     * Stores each argument as given, with no null checks or copies. Tags 0 and 1 are written
     * without a null check, so strSingerMid and strSingerName must be non-null before writeTo.
     */
    public SingerInfo(String strSingerMid, String strSingerName, int iSongCount, boolean bSingerPhoto, String strSingerCoverVersion, int is_black, byte verify_flag, long fans_num, long singer_uid, boolean is_auth_singer, String strRoomid, String strNickname, Map<Integer, String> mapAuth, String avatarUrl, long avatarTime) {
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
        this.iSongCount = iSongCount;
        this.bSingerPhoto = bSingerPhoto;
        this.strSingerCoverVersion = strSingerCoverVersion;
        this.is_black = is_black;
        this.verify_flag = verify_flag;
        this.fans_num = fans_num;
        this.singer_uid = singer_uid;
        this.is_auth_singer = is_auth_singer;
        this.strRoomid = strRoomid;
        this.strNickname = strNickname;
        this.mapAuth = mapAuth;
        this.avatarUrl = avatarUrl;
        this.avatarTime = avatarTime;
    }
}
