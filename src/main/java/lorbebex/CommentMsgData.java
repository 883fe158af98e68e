/*
 * Holds one string, ugcId, at JCE tag 0, read as optional. It defaults to the empty string, so
 * writeTo emits it unless the field has been set to null, which leaves the encoding empty.
 */
package lorbebex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommentMsgData extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String ugcId = "";

    public CommentMsgData() {
    }

    public CommentMsgData(String ugcId) {
        this.ugcId = ugcId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ugcId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String ugcId = this.ugcId;
        if (ugcId != null) {
            jceOutputStream.write(ugcId, 0);
        }
    }
}
