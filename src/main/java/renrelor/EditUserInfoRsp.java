/*
 * Carries a single int, iRet, which writeTo writes at tag 0 on every call, even when 0, and
 * readFrom reads back from tag 0.
 */
package renrelor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class EditUserInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;

    public EditUserInfoRsp() {
    }

    public EditUserInfoRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
    }
}
