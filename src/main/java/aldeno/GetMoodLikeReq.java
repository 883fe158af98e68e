/*
 * Carries an anchor id, a mood id and a pass-back string as a JCE struct, with the long at tag 0
 * and the two strings at tags 1 and 2. The constructors fill these fields left to right.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMoodLikeReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uAnchorId = 0L;
    @Nullable
    public String strMoodId = "";
    @Nullable
    public String strPassBack = "";

    public GetMoodLikeReq() {
    }

    public GetMoodLikeReq(long uAnchorId) {
        this.uAnchorId = uAnchorId;
    }

    public GetMoodLikeReq(long uAnchorId, String strMoodId) {
        this.uAnchorId = uAnchorId;
        this.strMoodId = strMoodId;
    }

    public GetMoodLikeReq(long uAnchorId, String strMoodId, String strPassBack) {
        this.uAnchorId = uAnchorId;
        this.strMoodId = strMoodId;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uAnchorId = jceInputStream.read(this.uAnchorId, 0, false);
        this.strMoodId = jceInputStream.readString(1, false);
        this.strPassBack = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The long is written unconditionally; each string is written only when non-null, so a
        // null string leaves its tag absent and the reader gets no value for it.
        jceOutputStream.write(this.uAnchorId, 0);
        if (this.strMoodId != null) {
            jceOutputStream.write(this.strMoodId, 1);
        }
        if (this.strPassBack != null) {
            jceOutputStream.write(this.strPassBack, 2);
        }
    }
}
