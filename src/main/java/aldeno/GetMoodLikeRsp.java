package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Response that wraps one nested LikeList under tag 0.
 */
public final class GetMoodLikeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * A shared template instance that tells g which type to decode.
     */
    public static LikeList cache_stLikeList = new LikeList();

    @Nullable
    public LikeList stLikeList = null;

    public GetMoodLikeRsp() {
    }

    public GetMoodLikeRsp(LikeList stLikeList) {
        this.stLikeList = stLikeList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The result of g is cast to LikeList.
        this.stLikeList = (LikeList) jceInputStream.g(cache_stLikeList, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null list is omitted from the output.
        if (this.stLikeList != null) {
            jceOutputStream.k(this.stLikeList, 0);
        }
    }
}
