/*
 * Encodes two message strings at tags 0 and 1 and a long user id at tag 2. Defaults come from the
 * field initializers, so the no-argument constructor needs no body, and readFrom reads the same
 * three tags that writeTo emits.
 */
package com.lordaren.rif.proto_across_right_operation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BanTalkIM extends JceStruct {
    public long lBanedUser = 0;
    public String strMsgToAllUser = "";
    public String strMsgToBaned = "";

    public BanTalkIM() {
    }

    /**
     * Arguments are assigned as given; a null string here means its tag is later left out.
     */
    public BanTalkIM(String strMsgToAllUser, String strMsgToBaned, long lBanedUser) {
        this.strMsgToAllUser = strMsgToAllUser;
        this.strMsgToBaned = strMsgToBaned;
        this.lBanedUser = lBanedUser;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMsgToAllUser = jceInputStream.readString(0, false);
        this.strMsgToBaned = jceInputStream.readString(1, false);
        this.lBanedUser = jceInputStream.read(this.lBanedUser, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strMsgToAllUser = this.strMsgToAllUser;
        // Each string is written only when non-null, while the long at tag 2 is always written,
        // even when zero.
        if (strMsgToAllUser != null) {
            jceOutputStream.writeString(strMsgToAllUser, 0);
        }
        String strMsgToBaned = this.strMsgToBaned;
        if (strMsgToBaned != null) {
            jceOutputStream.writeString(strMsgToBaned, 1);
        }
        jceOutputStream.write(this.lBanedUser, 2);
    }
}
