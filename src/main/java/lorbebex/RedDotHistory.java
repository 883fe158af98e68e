/*
 * Stores one long, lLastTime, at JCE tag 0. It is 0 unless set, is written on every encode, and is
 * read back as an optional tag.
 */
package lorbebex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RedDotHistory extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lLastTime = 0;

    public RedDotHistory() {
    }

    public RedDotHistory(long lLastTime) {
        this.lLastTime = lLastTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lLastTime = jceInputStream.read(this.lLastTime, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lLastTime, 0);
    }
}
