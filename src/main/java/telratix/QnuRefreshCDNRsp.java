/*
 * Carries a single int result under tag 0 of a JCE struct. writeTo always emits it, zero included,
 * and readFrom passes the current value along with the tag.
 */
package telratix;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuRefreshCDNRsp extends JceStruct {
    public int result = 0;
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.result = jceInputStream.read(this.result, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
    }

    public QnuRefreshCDNRsp() {
    }

    public QnuRefreshCDNRsp(int result) {
        this.result = result;
    }
}
