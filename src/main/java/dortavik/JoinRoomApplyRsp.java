/*
 * Carries a trace string and an apply id string, encoded as JCE tags 0 and 1 and decoded in the
 * same order.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinRoomApplyRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strTraceId = "";
    @Nullable
    public String strApplyId = "";

    public JoinRoomApplyRsp() {
    }

    public void readFrom(JceInputStream paramJceInputStream) {
        this.strTraceId = paramJceInputStream.readString(0, false);
        this.strApplyId = paramJceInputStream.readString(1, false);
    }

    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.strTraceId != null) {
            paramJceOutputStream.write(this.strTraceId, 0);
        }

        // Skipped when null, so new JoinRoomApplyRsp(null, null) writes nothing at all.
        if (this.strApplyId != null) {
            paramJceOutputStream.write(this.strApplyId, 1);
        }

    }

    /**
     * The apply id defaults to an empty string, which is still written as tag 1.
     */
    public JoinRoomApplyRsp(String strTraceId) {
        this.strApplyId = "";
        this.strTraceId = strTraceId;
    }

    public JoinRoomApplyRsp(String strTraceId, String strApplyId) {
        this.strTraceId = strTraceId;
        this.strApplyId = strApplyId;
    }
}
