/*
 * Packs a user number, room and show ID strings, and the numeric fields emRoomType, lEventTs,
 * emStatus and emPlatformId as JCE tags 0 to 6. readFrom and writeTo visit the tags in the same
 * order, and only the two strings can be left out, when they are null.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemLiveInfo extends JceStruct {

    public static int cache_emPlatformId;

    public static int cache_emRoomType;

    public static int cache_emStatus;

    /**
     * lUid and lEventTs are long, so they go through the long overloads of read and write, while
     * the em fields use the int ones.
     */
    public long lUid;

    public String strRoomId;

    public String strShowId;

    public int emRoomType;

    public long lEventTs;

    public int emStatus;

    public int emPlatformId;

    public CmemLiveInfo() {
        this.lUid = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.emRoomType = 0;
        this.lEventTs = 0L;
        this.emStatus = 0;
        this.emPlatformId = 0;
    }

    public CmemLiveInfo(long lUid, String strRoomId, String strShowId, int emRoomType, long lEventTs, int emStatus,
            int emPlatformId) {
        this.lUid = lUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.emRoomType = emRoomType;
        this.lEventTs = lEventTs;
        this.emStatus = emStatus;
        this.emPlatformId = emPlatformId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the fallback for an absent tag;
        // the strings take the result of readString directly.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.emRoomType = jceInputStream.read(this.emRoomType, 3, false);
        this.lEventTs = jceInputStream.read(this.lEventTs, 4, false);
        this.emStatus = jceInputStream.read(this.emStatus, 5, false);
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 2);
        }
        // Tags 3 to 6 are primitives and are written unconditionally, so every encoded
        // CmemLiveInfo carries them, even when they are zero.
        jceOutputStream.write(this.emRoomType, 3);
        jceOutputStream.write(this.lEventTs, 4);
        jceOutputStream.write(this.emStatus, 5);
        jceOutputStream.write(this.emPlatformId, 6);
    }
}
