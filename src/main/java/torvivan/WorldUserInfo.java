/*
 * Pairs a numeric user id with an avatar string, encoded as tags 0 and 1. WorldCard and
 * WorldPlayInfo use it for anchors, audiences and players.
 */
package torvivan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 用户信息
 **/
public final class WorldUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0. It is a long that is always written, so an unset id goes out as 0.
     */
    public long lUid = 0;
    @Nullable
    public String strAvatar = "";

    public WorldUserInfo() {
    }

    public WorldUserInfo(long lUid) {
        this.lUid = lUid;
    }

    public WorldUserInfo(long lUid, String strAvatar) {
        this.lUid = lUid;
        this.strAvatar = strAvatar;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strAvatar = jceInputStream.readString(1, false);
    }

    /**
     * Writes the id unconditionally and the avatar only when it is non-null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        String strAvatar = this.strAvatar;
        if (strAvatar != null) {
            jceOutputStream.write(strAvatar, 1);
        }
    }
}
