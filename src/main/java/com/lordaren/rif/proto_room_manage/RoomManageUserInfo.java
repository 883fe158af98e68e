package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * User entry with numbers 0 to 4 in declaration order. Null strings are skipped on write, while
 * rankValue and bIsAdmin are always written.
 */
public final class RoomManageUserInfo extends JceStruct {
    public String strUid = "";
    public String strAvatarUrl = "";
    public String strNick = "";
    public double rankValue = 0.0d;
    /**
     * Defaults to true, so an instance from the default constructor reports admin until set
     * otherwise.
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
        this.strUid = jceInputStream.y(0, false);
        this.strAvatarUrl = jceInputStream.y(1, false);
        this.strNick = jceInputStream.y(2, false);
        this.rankValue = jceInputStream.c(this.rankValue, 3, false);
        this.bIsAdmin = jceInputStream.j(this.bIsAdmin, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.m(strUid, 0);
        }
        String strAvatarUrl = this.strAvatarUrl;
        if (strAvatarUrl != null) {
            jceOutputStream.m(strAvatarUrl, 1);
        }
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.m(strNick, 2);
        }
        jceOutputStream.g(this.rankValue, 3);
        jceOutputStream.q(this.bIsAdmin, 4);
    }
}
