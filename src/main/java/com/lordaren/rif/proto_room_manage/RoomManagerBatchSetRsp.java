/*
 * Response with a message at tag 0, a list of RoomManageUserInfo at tag 1 and a long limit at tag
 * 2. readFrom decodes the list against cache_vecAdmins, the shared template. writeTo writes the
 * message and the list only when they are non-null, and the long every time.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomManagerBatchSetRsp extends JceStruct {
    public static ArrayList<RoomManageUserInfo> cache_vecAdmins = new ArrayList<>();
    public String strMsg = "";
    public ArrayList<RoomManageUserInfo> vecAdmins = null;
    public long lMaxAdmins = 0;

    static {
        // Sample element tells the decoder the list's element type
        cache_vecAdmins.add(new RoomManageUserInfo());
    }

    public RoomManagerBatchSetRsp() {
    }

    /**
     * Holds the same three values as RoomManagerRsp but under different tags: here strMsg is tag 0
     * and vecAdmins is tag 1.
     */
    public RoomManagerBatchSetRsp(String strMsg, ArrayList<RoomManageUserInfo> vecAdmins, long lMaxAdmins) {
        this.strMsg = strMsg;
        this.vecAdmins = vecAdmins;
        this.lMaxAdmins = lMaxAdmins;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMsg = jceInputStream.readString(0, false);
        this.vecAdmins = (ArrayList) jceInputStream.read(cache_vecAdmins, 1, false);
        this.lMaxAdmins = jceInputStream.read(this.lMaxAdmins, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 0);
        }
        ArrayList<RoomManageUserInfo> vecAdmins = this.vecAdmins;
        if (vecAdmins != null) {
            jceOutputStream.write(vecAdmins, 1);
        }
        jceOutputStream.write(this.lMaxAdmins, 2);
    }
}
