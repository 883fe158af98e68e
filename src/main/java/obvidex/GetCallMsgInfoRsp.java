/*
 * Response struct holding an int sender uid at tag 0 and a long call time at tag 1. Both are
 * primitives, so writeTo emits both tags unconditionally. readFrom reads them in ascending tag
 * order and keeps the existing value as the fallback for an absent tag.
 */
package obvidex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCallMsgInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long callTime;
    public int senderUid;

    public GetCallMsgInfoRsp() {
        this.senderUid = 0;
        this.callTime = 0;
    }

    public GetCallMsgInfoRsp(int senderUid) {
        this.senderUid = 0;
        this.callTime = 0;
        this.senderUid = senderUid;
    }

    public GetCallMsgInfoRsp(int senderUid, long callTime) {
        this.senderUid = 0;
        this.callTime = 0;
        this.senderUid = senderUid;
        this.callTime = callTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.senderUid = jceInputStream.read(this.senderUid, 0, false);
        // callTime is decoded as a long, and its tag 1 must match the one used in writeTo.
        this.callTime = jceInputStream.read(this.callTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.senderUid, 0);
        jceOutputStream.write(this.callTime, 1);
    }
}
