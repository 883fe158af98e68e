/*
 * Request struct with a single long timeStamp at JCE tag 0. The value is written on every encode,
 * as 0 when the no-arg constructor is used, and is read back as an optional tag.
 */
package lorbebex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCmemMoodConfigReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long timeStamp = 0;

    public GetCmemMoodConfigReq() {
    }

    public GetCmemMoodConfigReq(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.timeStamp = jceInputStream.read(this.timeStamp, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.timeStamp, 0);
    }
}
