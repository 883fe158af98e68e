/*
 * Response body with one int result at tag 0, which is always written, even when it is 0.
 */
package quaterio;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 校验房间信息返回包
public final class ValidateRoomInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public ValidateRoomInfoRsp() {
        this.iRet = 0;
    }

    public ValidateRoomInfoRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The existing iRet is the fallback, so a missing tag 0 keeps the default 0 that the
        // constructor set.
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
    }

    public int iRet;
}
