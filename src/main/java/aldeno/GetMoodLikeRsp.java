/*
 * Wraps one LikeList at JCE tag 0 in the same way as the like-list response, but with its own
 * separate static template; a null list is not written.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMoodLikeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static LikeList cache_stLikeList = new LikeList();

    @Nullable
    public LikeList stLikeList = null;

    public GetMoodLikeRsp() {
    }

    public GetMoodLikeRsp(LikeList stLikeList) {
        this.stLikeList = stLikeList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast relies on the reader returning a LikeList when given the LikeList template.
        this.stLikeList = (LikeList) jceInputStream.read(cache_stLikeList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stLikeList != null) {
            jceOutputStream.write(this.stLikeList, 0);
        }
    }
}
