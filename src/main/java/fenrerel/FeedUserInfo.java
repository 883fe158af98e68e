/*
 * Carries a user record of a long id and two strings through the JCE wire format. readFrom and
 * writeTo map uid, nick and avatar to tags 0, 1 and 2. The constructors fill the leading fields
 * and leave the rest at their initial values.
 */
package fenrerel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FeedUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0L;
    @Nullable
    public String nick = "";
    @Nullable
    public String avatar = "";

    public FeedUserInfo() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Optional long read: the current uid goes in as the default for a missing tag 0.
        this.uid = inputStream.readLong(this.uid, 0, false);
        this.nick = inputStream.readString(1, false);
        this.avatar = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.writeLong(this.uid, 0);
        // A null nick or avatar is skipped, so its tag is absent on the wire, while uid is always
        // written.
        if (this.nick != null) {
            outputStream.writeString(this.nick, 1);
        }

        if (this.avatar != null) {
            outputStream.writeString(this.avatar, 2);
        }

    }

    public FeedUserInfo(long uid) {
        this.nick = "";
        this.avatar = "";
        this.uid = uid;
    }

    public FeedUserInfo(long uid, String nick) {
        this.avatar = "";
        this.uid = uid;
        this.nick = nick;
    }

    public FeedUserInfo(long uid, String nick, String avatar) {
        this.uid = uid;
        this.nick = nick;
        this.avatar = avatar;
    }
}
