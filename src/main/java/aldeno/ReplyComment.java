/*
 * Identifies the user being replied to by uid at tag 0 and nickname at tag 1, which readFrom reads
 * and writeTo writes under those tags.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReplyComment extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;    //被回复的uid
    @Nullable
    public String strNick = "";    //被回复的昵称

    public ReplyComment() {
    }

    public ReplyComment(long uUid) {
        this.uUid = uUid;
    }

    public ReplyComment(long uUid, String strNick) {
        this.uUid = uUid;
        this.strNick = strNick;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        uUid = jceInputStream.read(uUid, 0, false);
        strNick = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The uid is always written, even when 0, whereas a null nickname leaves tag 1 out of the
        // output.
        jceOutputStream.write(uUid, 0);
        if (null != strNick) {
            jceOutputStream.write(strNick, 1);
        }
    }
}
