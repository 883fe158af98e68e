/*
 * Carries a list of long ids as JCE tag 0. The list is written as a collection and read back using
 * the static one-element list as a type template.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetUserAvatarReq
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<Long> vctUids = null;
    public static ArrayList<Long> cache_vctUids;

    public BatchGetUserAvatarReq() {
    }

    public BatchGetUserAvatarReq(ArrayList<Long> vctUids) {
        this.vctUids = vctUids;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // The unchecked cast matches cache_vctUids, which tells the decoder that the elements are
        // Long values.
        this.vctUids = (ArrayList<Long>) jceinputstream.readObject(cache_vctUids, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // Only a null list is skipped; an empty list is still written under tag 0.
        if (this.vctUids != null) {
            jceoutputstream.writeCollection(this.vctUids, 0);
        }
    }

    static {
        // The single element gives the template its Long element type.
        cache_vctUids = new ArrayList<>();
        cache_vctUids.add(0L);
    }
}
