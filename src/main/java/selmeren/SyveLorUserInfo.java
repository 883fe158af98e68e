/*
 * Packs a user's role number and avatar string into a JCE struct, with uUserRole under tag 0 and
 * strAvatar under tag 1. readFrom and writeTo must keep the same tag for each field, because the
 * tag is the only link between a field and its bytes.
 */
package selmeren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SyveLorUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUserRole = 0;
    @Nullable
    public String strAvatar = "";

    public SyveLorUserInfo() {
    }

    public SyveLorUserInfo(long uUserRole) {
        this.uUserRole = uUserRole;
    }

    public SyveLorUserInfo(long uUserRole, String strAvatar) {
        this.uUserRole = uUserRole;
        this.strAvatar = strAvatar;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUserRole = jceInputStream.read(this.uUserRole, 0, false);
        this.strAvatar = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUserRole, 0);
        String strAvatar = this.strAvatar;
        // A null avatar is skipped, so the receiver sees tag 1 as absent.
        if (strAvatar != null) {
            jceOutputStream.write(strAvatar, 1);
        }
    }
}
