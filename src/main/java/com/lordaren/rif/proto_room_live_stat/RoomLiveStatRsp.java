/*
 * Response record with two long counts at tags 0 and 1, written and read in the same tag order.
 */
package com.lordaren.rif.proto_room_live_stat;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomLiveStatRsp extends JceStruct {
    public long uUserFollowCnt = 0;
    public long uuserCommentCnt = 0;

    public RoomLiveStatRsp() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the default, so on a fresh object a
        // missing tag leaves the count at 0.
        this.uUserFollowCnt = jceInputStream.read(this.uUserFollowCnt, 0, false);
        this.uuserCommentCnt = jceInputStream.read(this.uuserCommentCnt, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Both counts are primitives, so both tags are always present in the output.
        jceOutputStream.write(this.uUserFollowCnt, 0);
        jceOutputStream.write(this.uuserCommentCnt, 1);
    }

    public RoomLiveStatRsp(long uUserFollowCnt, long uuserCommentCnt) {
        this.uUserFollowCnt = uUserFollowCnt;
        this.uuserCommentCnt = uuserCommentCnt;
    }
}
