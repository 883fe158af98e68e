/*
 * Wraps one CommentList under JCE tag 0; the field starts null, and writeTo leaves the tag out
 * while it is null.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCommentListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and passed to the reader in readFrom so that the value at tag 0 is
     * decoded as a CommentList.
     */
    public static CommentList cache_stCommentList = new CommentList();

    @Nullable
    public CommentList stCommentList = null;

    public GetCommentListRsp() {
    }

    public GetCommentListRsp(CommentList stCommentList) {
        this.stCommentList = stCommentList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stCommentList = (CommentList) jceInputStream.read(cache_stCommentList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stCommentList != null) {
            jceOutputStream.write(this.stCommentList, 0);
        }
    }
}
