/*
 * A response with a string MsgKey at tag 0 and an int MsgTime at tag 1. MsgKey is skipped when
 * null, MsgTime is always written, and readFrom reads both as optional, in that order.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 批量推送消息
public final class BatchSendMsgRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String MsgKey = "";
    public int MsgTime = 0;

    public BatchSendMsgRsp() {
        this.MsgKey = "";
        this.MsgTime = 0;
    }

    /**
     * Given only a key, MsgTime is set to 0 and is still written at tag 1.
     */
    public BatchSendMsgRsp(String MsgKey) {
        this.MsgTime = 0;
        this.MsgKey = MsgKey;
    }

    public BatchSendMsgRsp(String MsgKey, int MsgTime) {
        this.MsgKey = MsgKey;
        this.MsgTime = MsgTime;
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        this.MsgKey = _is.readString(0, false);
        this.MsgTime = _is.read(MsgTime, 1, false);

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.MsgKey != null) {
            _os.write(MsgKey, 0);
        }
        _os.write(MsgTime, 1);

    }

}
