/*
 * Holds one long, uUid, and encodes and decodes it as JCE tag 0; readFrom and writeTo must use the
 * same tag so a written value reads back into the same field.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetEvvivoConfReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;

    public GetEvvivoConfReq() {
        this.uUid = 0;
    }

    public GetEvvivoConfReq(long uUid) {
        this.uUid = uUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
    }
}
