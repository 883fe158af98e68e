/*
 * Paged list request carrying a platform int, a room id, a page index and a page size at tags 0
 * through 3. writeTo and readFrom share that tag order, and the constructor takes the same order.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetKickoutListReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public long lPageIndex = 0;
    public long lPageSize = 0;
    public String strRoomId = "";

    public GetKickoutListReq() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        // Paging values are stored as given, with no check that the size is positive or the index
        // in range.
        this.lPageIndex = jceInputStream.read(this.lPageIndex, 2, false);
        this.lPageSize = jceInputStream.read(this.lPageSize, 3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        // The room id is the only field that can be missing, at tag 1, and only when it is null;
        // the other three tags are always written.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        jceOutputStream.write(this.lPageIndex, 2);
        jceOutputStream.write(this.lPageSize, 3);
    }

    public GetKickoutListReq(int emPlatformId, String strRoomId, long lPageIndex, long lPageSize) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.lPageIndex = lPageIndex;
        this.lPageSize = lPageSize;
    }
}
