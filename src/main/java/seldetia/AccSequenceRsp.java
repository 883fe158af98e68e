/*
 * Response carrying one sequence number as a long under JCE tag 0. It is written unconditionally
 * and read back as optional.
 */
package seldetia;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 获取一个累加序列号应答
public final class AccSequenceRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    // 一个唯一的累加序列号
    public long uSeq = 0L;

    public AccSequenceRsp() {
    }

    public AccSequenceRsp(long uSeq) {
        this.uSeq = uSeq;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current uSeq, 0 on a new instance, is passed in with tag 0.
        this.uSeq = jceInputStream.read(this.uSeq, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uSeq, 0);
    }
}
