/*
 * One user in a HomePreview's user list, carrying only an avatar string as JCE tag 0. A null
 * avatar is skipped on write.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OnlineUser extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Defaults to an empty string, so the blank instance in HomePreview's template list does not
     * hold null.
     */
    @Nullable
    public String strAvatar = "";

    public OnlineUser() {
    }

    public OnlineUser(String strAvatar) {
        this.strAvatar = strAvatar;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strAvatar = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strAvatar = this.strAvatar;
        if (strAvatar != null) {
            jceOutputStream.writeString(strAvatar, 0);
        }
    }
}
