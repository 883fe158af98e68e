/*
 * Holds a five-field request message and encodes it to and decodes it from JCE binary form under
 * tags 0 to 4. It has no rank type or key, so strPassBack sits at tag 4 here, not tag 6 as in the
 * other requests. readFrom and writeTo must keep the same tag for each field.
 */
package com.lordaren.rif.proto_rif_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OnlineUserRankTabReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String strRoomId = "";
    public String strShowId = "";
    public String strUid = "";
    public String strPassBack = "";

    public OnlineUserRankTabReq() {
    }

    public OnlineUserRankTabReq(int emPlatformId, String strRoomId, String strShowId, String strUid, String strPassBack) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strUid = strUid;
        this.strPassBack = strPassBack;
    }

    /**
     * Only emPlatformId passes a fallback, its current value, for a missing tag.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.emPlatformId = inputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = inputStream.readString(1, false);
        this.strShowId = inputStream.readString(2, false);
        this.strUid = inputStream.readString(3, false);
        this.strPassBack = inputStream.readString(4, false);
    }

    /**
     * emPlatformId is always written. Each null String is skipped, so a request with only strUid
     * null writes tags 0, 1, 2 and 4.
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

        if (this.strPassBack != null) {
            outputStream.write(this.strPassBack, 4);
        }

    }
}
