/*
 * Returns a relation count together with a trace id, as a string at tag 0 and a long at tag 1 in
 * JCE tagged form.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRelationCountRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    @Nullable
    public String strTraceId;
    public long uCount;

    public GetRelationCountRsp() {
        this.strTraceId = "";
        this.uCount = 0;
    }

    public GetRelationCountRsp(String strTraceId) {
        this.uCount = 0;
        this.strTraceId = strTraceId;
    }

    public GetRelationCountRsp(String strTraceId, long uCount) {
        this.strTraceId = strTraceId;
        this.uCount = uCount;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        // uCount keeps its prior value, which is 0 for a freshly built response, if the stream has
        // no tag 1.
        this.uCount = jceInputStream.read(this.uCount, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null trace id drops tag 0, but the count is written regardless.
        if (this.strTraceId != null) {
            jceOutputStream.write(this.strTraceId, 0);
        }
        jceOutputStream.write(this.uCount, 1);
    }
}
