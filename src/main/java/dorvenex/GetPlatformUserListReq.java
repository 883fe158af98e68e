/*
 * Encodes and decodes a paging request made of a passback string at tag 0 and a page size at tag
 * 1, using the same tags in readFrom and writeTo.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPlatformUserListReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strPassback = "";
    public long uPageSize = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPassback = jceInputStream.readString(0, false);
        this.uPageSize = jceInputStream.read(this.uPageSize, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPassback = this.strPassback;
        if (strPassback != null) {
            jceOutputStream.write(strPassback, 0);
        }
        // uPageSize is always written, even when 0, while a null strPassback writes no tag 0. For
        // example, new GetPlatformUserListReq(null, 20) encodes only tag 1.
        jceOutputStream.write(this.uPageSize, 1);
    }

    public GetPlatformUserListReq() {
    }

    public GetPlatformUserListReq(String strPassback) {
        this.strPassback = strPassback;
    }

    public GetPlatformUserListReq(String strPassback, long uPageSize) {
        this.strPassback = strPassback;
        this.uPageSize = uPageSize;
    }
}
