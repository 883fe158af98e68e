/*
 * Carries a sharing user's id, avatar URL and nickname as a JCE struct under tags 0, 1 and 2, and
 * readFrom and writeTo use the same tags in the same order.
 */
package norbemex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ShareUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uShareUid = 0L;
    @Nullable
    public String strAvatarUrl = "";
    @Nullable
    public String strNickName = "";

    public ShareUserInfo() {
    }

    /**
     * Each constructor sets fields in tag order; strings not passed stay as empty strings, so
     * writeTo still writes them.
     */
    public ShareUserInfo(long uShareUid) {
        this.uShareUid = uShareUid;
    }

    public ShareUserInfo(long uShareUid, String strAvatarUrl) {
        this.uShareUid = uShareUid;
        this.strAvatarUrl = strAvatarUrl;
    }

    public ShareUserInfo(long uShareUid, String strAvatarUrl, String strNickName) {
        this.uShareUid = uShareUid;
        this.strAvatarUrl = strAvatarUrl;
        this.strNickName = strNickName;
    }

    @Override
    public void readFrom(JceInputStream jce) {
        this.uShareUid = jce.read(this.uShareUid, 0, false);
        this.strAvatarUrl = jce.readString(1, false);
        this.strNickName = jce.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        // uShareUid is a primitive and is written every time, even when it is 0; the two strings
        // are skipped only when null.
        jce.write(this.uShareUid, 0);
        if (this.strAvatarUrl != null) {
            jce.write(this.strAvatarUrl, 1);
        }

        if (this.strNickName != null) {
            jce.write(this.strNickName, 2);
        }

    }
}
