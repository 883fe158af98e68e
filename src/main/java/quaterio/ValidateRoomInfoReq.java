/*
 * Request body that carries one long user id at tag 0; readFrom and writeTo use that same tag so
 * both directions stay in step.
 */
package quaterio;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 校验房间信息请求包
public final class ValidateRoomInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public ValidateRoomInfoReq() {
        this.lUid = 0L;
    }

    public ValidateRoomInfoReq(long lUid) {
        this.lUid = lUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current lUid goes in as the fallback, so a message without tag 0 leaves a new
        // object's id at 0.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
    }

    public long lUid; //uid
}
