/*
 * Wraps a single world id as a Jce struct: writeTo emits it at tag 0 unless it is null, and
 * readFrom reads tag 0 back into the same field.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WorldCallBackReq extends JceStruct {
    // 世界id
    @Nullable
    public String strWorldId = "";

    public WorldCallBackReq() {
    }

    public WorldCallBackReq(String strWorldId) {
        this.strWorldId = strWorldId;

    }

    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream _is) {
        this.strWorldId = _is.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strWorldId) {
            _os.write(this.strWorldId, 0);
        }
    }

}
