/*
 * Describes one user entry with three strings, a double and a boolean, serialised under tags 0 to
 * 4. Other messages here nest it, either directly or as list elements, so its writeTo and readFrom
 * run as part of the enclosing struct's stream. Null strings are skipped on write, while the
 * double and the boolean always appear.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomManageUserInfo extends JceStruct {
    public String strUid = "";
    public String strAvatarUrl = "";
    public String strNick = "";
    public double rankValue = 0.0d;
    /**
     * Defaults to true, so a freshly built instance reports admin until readFrom or the
     * constructor sets it.
     */
    public boolean bIsAdmin = true;

    public RoomManageUserInfo() {
    }

    public RoomManageUserInfo(String strUid, String strAvatarUrl, String strNick, double rankValue, boolean bIsAdmin) {
        this.strUid = strUid;
        this.strAvatarUrl = strAvatarUrl;
        this.strNick = strNick;
        this.rankValue = rankValue;
        this.bIsAdmin = bIsAdmin;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUid = jceInputStream.readString(0, false);
        this.strAvatarUrl = jceInputStream.readString(1, false);
        this.strNick = jceInputStream.readString(2, false);
        this.rankValue = jceInputStream.read(this.rankValue, 3, false);
        this.bIsAdmin = jceInputStream.read(this.bIsAdmin, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 0);
        }
        String strAvatarUrl = this.strAvatarUrl;
        if (strAvatarUrl != null) {
            jceOutputStream.write(strAvatarUrl, 1);
        }
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 2);
        }
        jceOutputStream.write(this.rankValue, 3);
        jceOutputStream.write(this.bIsAdmin, 4);
    }
}
