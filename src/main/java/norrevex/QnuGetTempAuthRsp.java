/*
 * Holds an auth code string at Jce tag 0 and a long uTs at tag 1, and converts both to and from
 * the wire format.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuGetTempAuthRsp extends JceStruct {
    @Nullable
    public String sAuthCode = "";
    public long uTs = 0;

    public QnuGetTempAuthRsp() {
    }

    public QnuGetTempAuthRsp(String sAuthCode) {
        this.sAuthCode = sAuthCode;
    }

    public QnuGetTempAuthRsp(String sAuthCode, long uTs) {
        this.sAuthCode = sAuthCode;
        this.uTs = uTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sAuthCode = jceInputStream.readString(0, false);
        // uTs is passed in to select the long read for tag 1.
        this.uTs = jceInputStream.read(this.uTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null sAuthCode is skipped, which leaves tag 0 absent, while uTs is written even when
        // it is 0.
        if (this.sAuthCode != null) {
            jceOutputStream.write(this.sAuthCode, 0);
        }
        jceOutputStream.write(this.uTs, 1);
    }

    private static final long serialVersionUID = 0;
}
