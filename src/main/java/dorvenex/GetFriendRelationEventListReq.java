/*
 * Paged request for relation event messages: the passback at tag 0 and the page size at tag 1,
 * each encoded and decoded under the same tag.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 关系事件消息分页获取请求
 */
public final class GetFriendRelationEventListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strPassback = "";
    /**
     * The page size has no bound check here; 0 is the default and is sent as is.
     */
    public long uPageSize = 0L;

    public GetFriendRelationEventListReq() {
    }

    public GetFriendRelationEventListReq(String strPassback) {
        this.strPassback = strPassback;
    }

    public GetFriendRelationEventListReq(String strPassback, long uPageSize) {
        this.strPassback = strPassback;
        this.uPageSize = uPageSize;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPassback = jceInputStream.readString(0, false);
        this.uPageSize = jceInputStream.read(this.uPageSize, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null passback is omitted from the stream, while uPageSize is always written.
        if (this.strPassback != null) {
            jceOutputStream.write(this.strPassback, 0);
        }
        jceOutputStream.write(this.uPageSize, 1);
    }
}
