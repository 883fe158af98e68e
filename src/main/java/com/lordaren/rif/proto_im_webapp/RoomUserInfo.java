/*
 * Encodes a user as a JCE struct with a numeric id at tag 0, then nick, avatar and a string id at
 * tags 1 to 3. The numeric id is always written, and each string is written only when non-null.
 * readFrom reads the tags back in the same order. RoomMsg and SimpleRoomMsg embed this struct at
 * their tags 2 and 3.
 */
package com.lordaren.rif.proto_im_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomUserInfo extends JceStruct {
    public long lUid;
    public String strAvatar;
    public String strNick;
    public String strUid;

    /**
     * With lUid at 0 and empty strings, a default instance writes all four tags.
     */
    public RoomUserInfo() {
        this.lUid = 0;
        this.strNick = "";
        this.strAvatar = "";
        this.strUid = "";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        String nick = this.strNick;
        if (nick != null) {
            jceOutputStream.write(nick, 1);
        }
        String avatar = this.strAvatar;
        if (avatar != null) {
            jceOutputStream.write(avatar, 2);
        }
        String uid = this.strUid;
        if (uid != null) {
            jceOutputStream.write(uid, 3);
        }
    }

    /**
     * Argument order matches tag order 0 to 3; null strings are stored and then skipped by
     * writeTo.
     */
    public RoomUserInfo(long lUid, String strNick, String strAvatar, String strUid) {
        this.lUid = lUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strUid = strUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strNick = jceInputStream.readString(1, false);
        this.strAvatar = jceInputStream.readString(2, false);
        this.strUid = jceInputStream.readString(3, false);
    }
}
