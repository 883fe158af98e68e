/*
 * Represents a response with one integer grade at JCE tag 0. The grade is always written, and on a
 * read it keeps its current value when the tag is missing.
 */
package valnetec;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        // The grade sits at tag 0 here, whereas the request sends its grade at tag 1.
        this.emTownGrade = jceInputStream.read(this.emTownGrade, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emTownGrade, 0);
    }
}
