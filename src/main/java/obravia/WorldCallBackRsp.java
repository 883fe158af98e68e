/*
 * Has the same one-field layout as WorldCallBackReq: the world id sits at tag 0, is omitted on
 * write when null, and is read back from tag 0.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WorldCallBackRsp extends JceStruct {
    // 世界id
    @Nullable
    public String strWorldId = "";

    public WorldCallBackRsp() {
    }

    public WorldCallBackRsp(String strWorldId) {
        this.strWorldId = strWorldId;

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strWorldId) {
            _os.write(this.strWorldId, 0);
        }
    }

    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream _is) {
        this.strWorldId = _is.readString(0, false);
    }

}
