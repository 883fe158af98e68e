/*
 * Response listing RoomManageUserInfo records at tag 0, with a long limit at tag 1 and a message
 * at tag 2. readFrom builds the list from the cache_vecAdmins template. writeTo leaves out the
 * list and the message when they are null but always writes the limit.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomManagerRsp extends JceStruct {
    public static ArrayList<RoomManageUserInfo> cache_vecAdmins = new ArrayList<>();
    public ArrayList<RoomManageUserInfo> vecAdmins = null;
    public long lMaxAdmins = 0;
    public String strMsg = "";

    static {
        // Sample element tells the decoder the list's element type
        cache_vecAdmins.add(new RoomManageUserInfo());
    }

    public RoomManagerRsp() {
    }

    /**
     * Tags here put vecAdmins first, whereas RoomManagerBatchSetRsp puts strMsg first, so the two
     * layouts are not interchangeable.
     */
    public RoomManagerRsp(ArrayList<RoomManageUserInfo> vecAdmins, long lMaxAdmins, String strMsg) {
        this.vecAdmins = vecAdmins;
        this.lMaxAdmins = lMaxAdmins;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecAdmins = (ArrayList) jceInputStream.read(cache_vecAdmins, 0, false);
        this.lMaxAdmins = jceInputStream.read(this.lMaxAdmins, 1, false);
        this.strMsg = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RoomManageUserInfo> vecAdmins = this.vecAdmins;
        if (vecAdmins != null) {
            jceOutputStream.write(vecAdmins, 0);
        }
        jceOutputStream.write(this.lMaxAdmins, 1);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 2);
        }
    }
}
