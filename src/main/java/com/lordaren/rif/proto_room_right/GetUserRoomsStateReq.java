/*
 * Request holding a platform id, a list of string ids, a long uid and an int needDetail, written
 * under JCE tags 0 to 3 in that order by writeTo and read back under the same tags by readFrom.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserRoomsStateReq extends JceStruct {
    /**
     * Template list with one String element, passed to the decoder in readFrom so tag 1 is decoded
     * as a list of strings.
     */
    public static ArrayList<String> cache_StrRoomIds;
    public static int cache_emPlatformId;
    public static int cache_needDetail;
    public ArrayList<String> StrRoomIds = null;
    public long lUid = 0L;
    public int emPlatformId = 0;
    public int needDetail = 0;

    public GetUserRoomsStateReq() {
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.emPlatformId, 0);
        ArrayList<String> arraylist = this.StrRoomIds;
        // A null list is left out of the output, while the int and long fields are written
        // unconditionally.
        if (arraylist != null) {
            jceoutputstream.write(arraylist, 1);
        }
        jceoutputstream.write(this.lUid, 2);
        jceoutputstream.write(this.needDetail, 3);
    }

    public GetUserRoomsStateReq(int emPlatformId, ArrayList<String> list, long lUid, int needDetail) {
        this.emPlatformId = emPlatformId;
        this.StrRoomIds = list;
        this.lUid = lUid;
        this.needDetail = needDetail;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.emPlatformId = jceinputstream.read(this.emPlatformId, 0, false);
        this.StrRoomIds = (ArrayList) jceinputstream.read(cache_StrRoomIds, 1, false);
        this.lUid = jceinputstream.read(this.lUid, 2, false);
        this.needDetail = jceinputstream.read(this.needDetail, 3, false);
    }

    static {
        ArrayList<String> arraylist = new ArrayList();
        cache_StrRoomIds = arraylist;
        arraylist.add("");
        cache_needDetail = 0;
    }
}
