/*
 * Encodes a paging request made of a passback string at tag 0 and a page size at tag 1. readFrom
 * and writeTo use the same tags, which must match the peer's layout.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRecFriendListReq extends JceStruct {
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
        // The page size is written unconditionally, so even 0 goes out, whereas a null strPassback
        // drops tag 0 from the output.
        jceOutputStream.write(this.uPageSize, 1);
    }

    public GetRecFriendListReq() {
    }

    public GetRecFriendListReq(String strPassback) {
        this.strPassback = strPassback;
    }

    public GetRecFriendListReq(String strPassback, long uPageSize) {
        this.strPassback = strPassback;
        this.uPageSize = uPageSize;
    }
}
