/*
 * Request holding a platform id, an oper code, a list of user id strings and a room id, under tags
 * 0 to 3. The static cache_strUids list is passed to readFrom as the template for tag 2. writeTo
 * skips the list or the room id when its reference is null, so an empty list is still written but
 * a null one is not.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomManagerBatchSetReq extends JceStruct {
    public static int cache_emPlatformId;
    public static int cache_oper;
    public static ArrayList<String> cache_strUids = new ArrayList<>();
    public int emPlatformId = 0;
    public int oper = 0;
    /**
     * Starts null rather than empty; if it is left null, tag 2 is omitted from the output.
     */
    public ArrayList<String> strUids = null;
    public String strRoomId = "";

    static {
        // Sample element tells the decoder the list's element type
        cache_strUids.add("");
    }

    public RoomManagerBatchSetReq() {
    }

    public RoomManagerBatchSetReq(int emPlatformId, int oper, ArrayList<String> strUids, String strRoomId) {
        this.emPlatformId = emPlatformId;
        this.oper = oper;
        this.strUids = strUids;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.oper = jceInputStream.read(this.oper, 1, false);
        this.strUids = (ArrayList) jceInputStream.read(cache_strUids, 2, false);
        this.strRoomId = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.oper, 1);
        ArrayList<String> strUids = this.strUids;
        if (strUids != null) {
            jceOutputStream.write(strUids, 2);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 3);
        }
    }
}
