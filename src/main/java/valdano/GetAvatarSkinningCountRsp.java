/*
 * Holds an int count at tag 0 and a string trace id at tag 1, encoded and decoded through JCE with
 * matching tags.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAvatarSkinningCountRsp
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iCount = 0;
    @Nullable
    public String strTraceId = "";

    public GetAvatarSkinningCountRsp() {
    }

    public GetAvatarSkinningCountRsp(int iCount) {
        this.iCount = iCount;
    }

    public GetAvatarSkinningCountRsp(int iCount, String strTraceId) {
        this.iCount = iCount;
        this.strTraceId = strTraceId;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.iCount = jceinputstream.readInt(this.iCount, 0, false);
        // The trace id takes readString's result directly, so its initial value is not kept as a
        // fallback, unlike iCount.
        this.strTraceId = jceinputstream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeInt(this.iCount, 0);
        // A null trace id produces no tag 1, and the count alone is written.
        if (this.strTraceId != null) {
            jceoutputstream.writeString(this.strTraceId, 1);
        }
    }
}
