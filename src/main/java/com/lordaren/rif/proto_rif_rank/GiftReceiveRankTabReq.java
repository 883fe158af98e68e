/*
 * Holds a request message of eight tagged fields and converts it to and from the JCE binary format
 * through readFrom and writeTo. The two methods must give each field the same tag, 0 through 7, or
 * a struct written by one side will not read back correctly on the other. Renumbering or reusing a
 * tag has the same effect. Int fields are always written, while a String field is left out of the
 * stream when it is null.
 */
package com.lordaren.rif.proto_rif_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GiftReceiveRankTabReq extends JceStruct {
    public static int cache_emPlatformId;
    public static int cache_mask;
    public static int cache_rankTabType;
    public int emPlatformId = 0;
    public String strRoomId = "";
    public String strShowId = "";
    public String strUid = "";
    public int rankTabType = 0;
    public String rankKey = "";
    public String strPassBack = "";
    public int mask = 0;

    public GiftReceiveRankTabReq() {
    }

    public GiftReceiveRankTabReq(int emPlatformId, String strRoomId, String strShowId, String strUid, int rankTabType, String rankKey, String strPassBack, int mask) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strUid = strUid;
        this.rankTabType = rankTabType;
        this.rankKey = rankKey;
        this.strPassBack = strPassBack;
        this.mask = mask;
    }

    /**
     * Each int read passes the field's current value as the fallback, so a missing tag keeps the
     * default from the constructor or from earlier assignment.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.emPlatformId = inputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = inputStream.readString(1, false);
        this.strShowId = inputStream.readString(2, false);
        this.strUid = inputStream.readString(3, false);
        this.rankTabType = inputStream.read(this.rankTabType, 4, false);
        this.rankKey = inputStream.readString(5, false);
        this.strPassBack = inputStream.readString(6, false);
        this.mask = inputStream.read(this.mask, 7, false);
    }

    /**
     * Writes in ascending tag order. For example, with strRoomId null and every other field set,
     * tags 0 and 2 through 7 go out and tag 1 is absent.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.emPlatformId, 0);
        if (this.strRoomId != null) {
            outputStream.write(this.strRoomId, 1);
        }

        if (this.strShowId != null) {
            outputStream.write(this.strShowId, 2);
        }

        if (this.strUid != null) {
            outputStream.write(this.strUid, 3);
        }

        outputStream.write(this.rankTabType, 4);
        if (this.rankKey != null) {
            outputStream.write(this.rankKey, 5);
        }

        if (this.strPassBack != null) {
            outputStream.write(this.strPassBack, 6);
        }

        outputStream.write(this.mask, 7);
    }
}
