package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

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

    public BatchSendMsgRsp(String MsgKey) {
        this.MsgTime = 0;
        this.MsgKey = MsgKey;
    }

    public BatchSendMsgRsp(String MsgKey, int MsgTime) {
        this.MsgKey = MsgKey;
        this.MsgTime = MsgTime;
    }
    
    @Override
    public void readFrom(c_2 _is) {
        this.MsgKey = _is.y(0, false);
        // Tag 1 falls back to the current MsgTime when absent.
        this.MsgTime = _is.e(MsgTime, 1, false);

    }

    @Override
    public void writeTo(d_2 _os) {
        // A null MsgKey omits tag 0; MsgTime is always written as tag 1.
        if (this.MsgKey != null) {
            _os.m(MsgKey, 0);
        }
        _os.i(MsgTime, 1);

    }

}
