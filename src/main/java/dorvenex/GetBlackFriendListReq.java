/*
 * Request for one page of the block list: a passback token at tag 0 and a page size at tag 1,
 * written and read under matching tags.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetBlackFriendListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strPassback = "";
    /**
     * 一页请求的用户个数
     */
    public long uPageSize = 0L;

    public GetBlackFriendListReq() {
    }

    public GetBlackFriendListReq(String strPassback) {
        this.strPassback = strPassback;
    }

    public GetBlackFriendListReq(String strPassback, long uPageSize) {
        this.strPassback = strPassback;
        this.uPageSize = uPageSize;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read with required set to false; for the page size the current value is
        // passed as the default argument.
        this.strPassback = jceInputStream.readString(0, false);
        this.uPageSize = jceInputStream.read(this.uPageSize, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null passback is skipped, leaving tag 0 out of the stream.
        if (this.strPassback != null) {
            jceOutputStream.write(this.strPassback, 0);
        }
        jceOutputStream.write(this.uPageSize, 1);
    }
}
