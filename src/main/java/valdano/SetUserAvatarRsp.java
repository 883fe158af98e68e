/*
 * Wraps one int, iRet, under tag 0 as a JCE struct. readFrom keeps its current value when the tag
 * is absent, and writeTo emits it every time.
 */
package valdano;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetUserAvatarRsp extends JceStruct {
    public int iRet = 0;
    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
    }

    public SetUserAvatarRsp() {
    }

    public SetUserAvatarRsp(int iRet) {
        this.iRet = iRet;
    }
}
