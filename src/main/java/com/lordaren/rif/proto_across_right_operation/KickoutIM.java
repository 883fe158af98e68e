/*
 * Encodes two message strings at tags 0 and 1 and a long user id at tag 2 of the Jce stream. It
 * has the same tag layout as the ban-talk notice in this package, and its readFrom restores each
 * tag into the same field that writeTo took it from.
 */
package com.lordaren.rif.proto_across_right_operation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KickoutIM extends JceStruct {
    public String strMsgToAllUser;
    public String strMsgToKicked;
    public long lKickedUser = 0;

    public KickoutIM() {
        this.strMsgToAllUser = "";
        this.strMsgToKicked = "";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strMsgToAllUser = this.strMsgToAllUser;
        // Null strings are skipped, so for example new KickoutIM(null, "", 9) writes only tags 1
        // and 2.
        if (strMsgToAllUser != null) {
            jceOutputStream.writeString(strMsgToAllUser, 0);
        }
        String strMsgToKicked = this.strMsgToKicked;
        if (strMsgToKicked != null) {
            jceOutputStream.writeString(strMsgToKicked, 1);
        }
        // The long is written on every call, so a zero id still appears as tag 2.
        jceOutputStream.write(this.lKickedUser, 2);
    }

    public KickoutIM(String strMsgToAllUser, String strMsgToKicked, long lKickedUser) {
        this.strMsgToAllUser = "";
        this.strMsgToKicked = "";
        // Assigns the arguments as passed, null strings included, replacing the empty-string
        // defaults set just above.
        this.strMsgToAllUser = strMsgToAllUser;
        this.strMsgToKicked = strMsgToKicked;
        this.lKickedUser = lKickedUser;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMsgToAllUser = jceInputStream.readString(0, false);
        this.strMsgToKicked = jceInputStream.readString(1, false);
        // The current field value is passed as the fallback for an absent tag 2.
        this.lKickedUser = jceInputStream.read(this.lKickedUser, 2, false);
    }
}
