/*
 * Response struct holding one long, uNum, at JCE tag 0. It starts at 0, is written on every
 * encode, and is read back as an optional tag.
 */
package lorbebex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMsgNumRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uNum = 0;

    public GetMsgNumRsp() {
    }

    public GetMsgNumRsp(long uNum) {
        this.uNum = uNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uNum = jceInputStream.read(this.uNum, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uNum, 0);
    }
}
