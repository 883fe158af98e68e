/*
 * Wraps one nested Skeleton struct at JCE tag 0, decoded with the static cache_stSkeleton instance
 * as its template.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import teltevo.Skeleton;

public final class GetDefaultSkeletonInfoRsp
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public Skeleton stSkeleton = null;
    public static Skeleton cache_stSkeleton;

    public GetDefaultSkeletonInfoRsp() {
    }

    public GetDefaultSkeletonInfoRsp(Skeleton stSkeleton) {
        this.stSkeleton = stSkeleton;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // The tag is optional. The result is cast to Skeleton, matching the type of the template
        // passed in.
        this.stSkeleton = (Skeleton) jceinputstream.readStruct(cache_stSkeleton, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // A null skeleton writes no tag, so the encoded struct comes out empty.
        if (this.stSkeleton != null) {
            jceoutputstream.writeStruct(this.stSkeleton, 0);
        }
    }

    static {
        cache_stSkeleton = new Skeleton();
    }
}
