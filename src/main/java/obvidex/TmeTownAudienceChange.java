/*
 * Carries one long count as JCE tag 0. readFrom hands the current value to read as its default,
 * and writeTo always writes the count, so the encoded struct is never empty.
 */
package obvidex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TmeTownAudienceChange extends JceStruct {
    public long uNum = 0;
    private static final long serialVersionUID = 0;

    public TmeTownAudienceChange() {
    }

    public TmeTownAudienceChange(long uNum) {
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
