/*
 * Holds one long value, lTs, encoded as JCE tag 0.
 */
package valdano;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAvatarSkinningCountReq
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lTs = 0L;

    public GetAvatarSkinningCountReq() {
    }

    public GetAvatarSkinningCountReq(long lTs) {
        this.lTs = lTs;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // The value falls back to its current value, 0 for a fresh object, when tag 0 is missing.
        this.lTs = jceinputstream.readLong(this.lTs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeLong(this.lTs, 0);
    }
}
