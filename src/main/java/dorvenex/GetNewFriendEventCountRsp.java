/*
 * Holds a trace id at tag 0 and an unread count at tag 1, decoded by readFrom and encoded by
 * writeTo. The two methods use the same tag numbers, which must also match the peer's layout.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetNewFriendEventCountRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strTraceId = "";
    public long uUnReadCount = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        // The current count is passed in as the read's default argument, unlike the string read
        // above, which has none.
        this.uUnReadCount = jceInputStream.read(this.uUnReadCount, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.write(strTraceId, 0);
        }
        jceOutputStream.write(this.uUnReadCount, 1);
    }

    public GetNewFriendEventCountRsp() {
    }

    public GetNewFriendEventCountRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public GetNewFriendEventCountRsp(String strTraceId, long uUnReadCount) {
        this.strTraceId = strTraceId;
        this.uUnReadCount = uUnReadCount;
    }
}
