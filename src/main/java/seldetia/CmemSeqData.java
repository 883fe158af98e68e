/*
 * Stored form of a sequence number: one long at JCE tag 0, encoded the same way as uSeq in
 * AccSequenceRsp.
 */
package seldetia;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 序号存储数据
public final class CmemSeqData extends JceStruct {
    private static final long serialVersionUID = 0L;
    // 序号
    public long uSeq = 0L;

    public CmemSeqData() {
    }

    public CmemSeqData(long uSeq) {
        this.uSeq = uSeq;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uSeq = jceInputStream.read(this.uSeq, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The value is written even when it is 0, so every stored record contains tag 0.
        jceOutputStream.write(this.uSeq, 0);
    }
}
