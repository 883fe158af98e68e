package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Response with a trace id (0) and a count (1). The numbers must match between readFrom and
 * writeTo.
 */
public final class GetToAuditApplyCountRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strTraceId = "";
    public long uUnReadCount = 0L;

    public GetToAuditApplyCountRsp() {
    }

    public void readFrom(c_2 paramJceInputStream) {
        this.strTraceId = paramJceInputStream.y(0, false);
        this.uUnReadCount = paramJceInputStream.f(this.uUnReadCount, 1, false);
    }

    public void writeTo(d_2 paramJceOutputStream) {
        if (this.strTraceId != null) {
            paramJceOutputStream.m(this.strTraceId, 0);
        }

        // The count is always written, so 0 is written as a value rather than left out.
        paramJceOutputStream.j(this.uUnReadCount, 1);
    }

    public GetToAuditApplyCountRsp(String strTraceId) {
        this.uUnReadCount = 0L;
        this.strTraceId = strTraceId;
    }

    public GetToAuditApplyCountRsp(String strTraceId, long uUnReadCount) {
        this.strTraceId = strTraceId;
        this.uUnReadCount = uUnReadCount;
    }
}
