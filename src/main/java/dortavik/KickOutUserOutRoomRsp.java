/*
 * Holds a reply carrying a trace id and an error message, written by writeTo under tags 0 and 1
 * and read back by readFrom from the same tags.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KickOutUserOutRoomRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId = "";
    @Nullable
    public String strErrMsg = "";

    public KickOutUserOutRoomRsp() {
    }

    public KickOutUserOutRoomRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public KickOutUserOutRoomRsp(String strTraceId, String strErrMsg) {
        this.strTraceId = strTraceId;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.strTraceId) {
            os.write(this.strTraceId, 0);
        }
        // An explicit null message is skipped, while the empty-string default is still written, so
        // the receiver can tell the two cases apart by whether tag 1 appears.
        if (null != this.strErrMsg) {
            os.write(this.strErrMsg, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strTraceId = is.readString(0, false);
        this.strErrMsg = is.readString(1, false);
    }
}
