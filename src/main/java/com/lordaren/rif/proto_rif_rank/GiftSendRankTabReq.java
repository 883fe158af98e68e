/*
 * Holds a request message of seven tagged fields and moves it to and from the JCE binary format.
 * It has the same layout as the receive-side request but stops at tag 6, with no mask field.
 * readFrom and writeTo must keep matching tag numbers, or data written by one side is misread by
 * the other. Int fields are always encoded, and null String fields are omitted.
 */
package com.lordaren.rif.proto_rif_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GiftSendRankTabReq extends JceStruct {
    public static int cache_emPlatformId;
    public static int cache_rankTabType;
    public int emPlatformId = 0;
    public String strRoomId = "";
    public String strShowId = "";
    public String strUid = "";
    public int rankTabType = 0;
    public String rankKey = "";
    public String strPassBack = "";

    public GiftSendRankTabReq() {
    }

    public GiftSendRankTabReq(int emPlatformId, String strRoomId, String strShowId, String strUid, int rankTabType, String rankKey, String strPassBack) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strUid = strUid;
        this.rankTabType = rankTabType;
        this.rankKey = rankKey;
        this.strPassBack = strPassBack;
    }

    /**
     * The int reads at tags 0 and 4 take the field's current value as the fallback for an absent
     * tag.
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
    }

    /**
     * Tags are written in ascending order. For example, with only strShowId and strPassBack null,
     * the stream holds tags 0, 1, 3, 4 and 5.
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

    }
}
