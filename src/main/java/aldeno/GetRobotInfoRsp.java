/*
 * Response with two longs at JCE tags 0 and 1 and a text string at tag 2. writeTo always emits
 * both longs and emits tag 2 only when strText is not null; readFrom reads the same three tags in
 * order.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRobotInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUpdateTime;
    public long uServerTime;
    @Nullable
    public String strText;

    public GetRobotInfoRsp() {
        this.uUpdateTime = 0L;
        this.uServerTime = 0L;
        this.strText = "";
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each long read passes the field's current value, so a tag missing from the stream keeps
        // what the constructor set, which is zero for the default constructor.
        this.uUpdateTime = inputStream.read(this.uUpdateTime, 0, false);
        this.uServerTime = inputStream.read(this.uServerTime, 1, false);
        this.strText = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUpdateTime, 0);
        outputStream.write(this.uServerTime, 1);
        String strText = this.strText;
        if(strText != null) {
            outputStream.write(strText, 2);
        }
    }

    public GetRobotInfoRsp(long uUpdateTime) {
        this.uServerTime = 0L;
        this.strText = "";
        this.uUpdateTime = uUpdateTime;
    }

    public GetRobotInfoRsp(long uUpdateTime, long uServerTime) {
        this.strText = "";
        this.uUpdateTime = uUpdateTime;
        this.uServerTime = uServerTime;
    }

    /**
     * Only this overload accepts strText; the shorter ones set it to an empty string.
     */
    public GetRobotInfoRsp(long uUpdateTime, long uServerTime, String strText) {
        this.uUpdateTime = uUpdateTime;
        this.uServerTime = uServerTime;
        this.strText = strText;
    }
}
