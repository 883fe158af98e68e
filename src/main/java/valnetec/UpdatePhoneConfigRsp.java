package valnetec;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Holds only emTownGrade at tag 0, written unconditionally. The tag must match the one used in
 * readFrom.
 */
public final class UpdatePhoneConfigRsp extends JceStruct {
    public static int cache_emTownGrade;
    private static final long serialVersionUID = 0L;

    public int emTownGrade = 0;

    public UpdatePhoneConfigRsp() {
    }

    public UpdatePhoneConfigRsp(int emTownGrade) {
        this.emTownGrade = emTownGrade;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.emTownGrade = jceInputStream.e(this.emTownGrade, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.emTownGrade, 0);
    }
}
