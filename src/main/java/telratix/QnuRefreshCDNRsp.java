package telratix;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Response with a single int result under tag 0.
 */
public final class QnuRefreshCDNRsp extends JceStruct {
    public int result = 0;
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(c_2 jceInputStream) {
        // A missing tag 0 keeps result at its current value, 0 on a new instance, so absent and 0
        // cannot be told apart.
        this.result = jceInputStream.e(this.result, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.result, 0);
    }

    public QnuRefreshCDNRsp() {
    }

    public QnuRefreshCDNRsp(int result) {
        this.result = result;
    }
}
