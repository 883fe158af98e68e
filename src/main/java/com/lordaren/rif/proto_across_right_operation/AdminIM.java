/*
 * Encodes a long user id at tag 0, an int role at tag 1 and a message string at tag 2. writeTo and
 * readFrom use matching tags and order, so the three fields round-trip unchanged.
 */
package com.lordaren.rif.proto_across_right_operation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AdminIM extends JceStruct {
    public static int cache_userRole;
    public long lUid;
    public String strMsgToAllUser;
    public int userRole;

    public AdminIM() {
        this.lUid = 0;
        this.userRole = 0;
        this.strMsgToAllUser = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current values serve as fallbacks, so absent tags 0 and 1 leave zeros on a fresh
        // instance.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.userRole = jceInputStream.read(this.userRole, 1, false);
        this.strMsgToAllUser = jceInputStream.readString(2, false);
    }

    public AdminIM(long lUid, int userRole, String strMsgToAllUser) {
        this.lUid = 0;
        this.userRole = 0;
        this.strMsgToAllUser = "";
        this.lUid = lUid;
        this.userRole = userRole;
        this.strMsgToAllUser = strMsgToAllUser;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The id and role are always written; only the string at tag 2 is optional.
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.userRole, 1);
        String strMsgToAllUser = this.strMsgToAllUser;
        // A null message drops tag 2, so new AdminIM(7, 1, null) encodes just tags 0 and 1.
        if (strMsgToAllUser != null) {
            jceOutputStream.writeString(strMsgToAllUser, 2);
        }
    }
}
