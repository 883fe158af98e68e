/*
 * Entry pairing an id at JCE tag 0 with an avatar string at tag 1, used as the element type of
 * LikeList's vctLikeItem. writeTo skips tag 1 when strAvatar is null, so LikeItem(5L, null)
 * encodes only the id.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LikeItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    @Nullable
    public String strAvatar;

    public LikeItem() {
        this.uUid = 0L;
        this.strAvatar = "";
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The tags are read in the same order that writeTo emits them.
        this.uUid = inputStream.read(this.uUid, 0, false);
        this.strAvatar = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        String strAvatar = this.strAvatar;
        if(strAvatar != null) {
            outputStream.write(strAvatar, 1);
        }
    }

    public LikeItem(long uUid) {
        this.strAvatar = "";
        this.uUid = uUid;
    }

    public LikeItem(long uUid, String strAvatar) {
        this.uUid = uUid;
        this.strAvatar = strAvatar;
    }
}
