/*
 * Encodes a bubble message request of platform id, room id, show id, anchor id and room type at
 * tags 0 to 4. The int and long fields are always written, and are read with their current value
 * as the fallback. The two strings are written only when non-null.
 */
package com.lordaren.rif.proto_room_data;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendBubbleMsgReq extends JceStruct
{
    public int emPlatformId;
    public String strRoomId;
    public String strShowId;
    public long lAnchorId;
    public int emRoomType;

    public SendBubbleMsgReq() {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.lAnchorId = 0L;
        this.emRoomType = 0;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 3, false);
        this.emRoomType = jceInputStream.read(this.emRoomType, 4, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Tags must match readFrom exactly. Swapping the tags of strRoomId and strShowId here
        // would make a reader put the room id into strShowId without any error, since both are
        // strings.
        jceOutputStream.write(this.emPlatformId, 0);
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 1);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 2);
        }
        jceOutputStream.write(this.lAnchorId, 3);
        jceOutputStream.write(this.emRoomType, 4);
    }

    /**
     * Arguments are stored without checks, so negative ids or a null string are accepted and only
     * change what writeTo emits.
     */
    public SendBubbleMsgReq(final int emPlatformId, final String strRoomId, final String strShowId, final long lAnchorId, final int emRoomType) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lAnchorId = lAnchorId;
        this.emRoomType = emRoomType;
    }

    public static int cache_emPlatformId;
    public static int cache_emRoomType;
}
