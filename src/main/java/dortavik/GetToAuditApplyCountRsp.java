/*
 * Holds a trace string and a long count, exchanged with a JCE stream as tags 0 and 1 in that
 * order.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetToAuditApplyCountRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strTraceId = "";
    /**
     * Primitive long, so tag 1 is always written, with 0 sent when no count was set.
     */
    public long uUnReadCount = 0L;

    public GetToAuditApplyCountRsp() {
    }

    public void readFrom(JceInputStream paramJceInputStream) {
        this.strTraceId = paramJceInputStream.readString(0, false);
        // The current count is passed as the default argument for tag 1.
        this.uUnReadCount = paramJceInputStream.read(this.uUnReadCount, 1, false);
    }

    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.strTraceId != null) {
            paramJceOutputStream.write(this.strTraceId, 0);
        }

        paramJceOutputStream.write(this.uUnReadCount, 1);
    }

    /**
     * Leaves the count at 0.
     */
    public GetToAuditApplyCountRsp(String strTraceId) {
        this.uUnReadCount = 0L;
        this.strTraceId = strTraceId;
    }

    public GetToAuditApplyCountRsp(String strTraceId, long uUnReadCount) {
        this.strTraceId = strTraceId;
        this.uUnReadCount = uUnReadCount;
    }
}
