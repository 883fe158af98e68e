/*
 * Pairs an int style id at tag 0 with a name at tag 1, and serializes both through JCE using the
 * same tags in both directions.
 */
package teltevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SkinStyle
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iStyleId = 0;
    @Nullable
    public String strName = "";

    public SkinStyle() {
    }

    public SkinStyle(int iStyleId) {
        this.iStyleId = iStyleId;
    }

    public SkinStyle(int iStyleId, String strName) {
        this.iStyleId = iStyleId;
        this.strName = strName;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // The id falls back to its current value when tag 0 is absent. The name gets no fallback
        // and takes readString's result as it is.
        this.iStyleId = jceinputstream.readInt(this.iStyleId, 0, false);
        this.strName = jceinputstream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeInt(this.iStyleId, 0);
        // A null name is left out of the output rather than written.
        if (this.strName != null) {
            jceoutputstream.writeString(this.strName, 1);
        }
    }
}
