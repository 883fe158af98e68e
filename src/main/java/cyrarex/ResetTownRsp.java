/*
 * Carries one key string as tag 0 of a JCE message; readFrom and writeTo share that tag, and a
 * null key is simply not written.
 */
package cyrarex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ResetTownRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strUniqKey = "";

    public ResetTownRsp() {
    }

    public ResetTownRsp(String strUniqKey) {
        this.strUniqKey = strUniqKey;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // The false flag marks tag 0 as optional when decoding.
        this.strUniqKey = jceinputstream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.strUniqKey != null) {
            jceoutputstream.write(this.strUniqKey, 0);
        }
    }
}
