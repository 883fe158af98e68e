/*
 * Request struct with a long uFromUId at tag 0 and two strings, strRoomId and strShareId, at tags
 * 1 and 2. The long is written on every call, even when it is 0, while a null string is dropped
 * from the output.
 */
package norbemex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTownShareLandingPageReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uFromUId = 0L;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShareId = "";

    public GetTownShareLandingPageReq() {
    }

    public GetTownShareLandingPageReq(long uFromUId) {
        this.uFromUId = uFromUId;
    }

    public GetTownShareLandingPageReq(long uFromUId, String strRoomId) {
        this.uFromUId = uFromUId;
        this.strRoomId = strRoomId;
    }

    /**
     * Sets all three fields; the shorter forms leave the remaining strings empty.
     */
    public GetTownShareLandingPageReq(long uFromUId, String strRoomId, String strShareId) {
        this.uFromUId = uFromUId;
        this.strRoomId = strRoomId;
        this.strShareId = strShareId;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // The current uFromUId is the fallback value, so if tag 0 is missing the field keeps what
        // it held, which is 0 on a new instance.
        this.uFromUId = input.readLong(this.uFromUId, 0, false);
        this.strRoomId = input.readString(1, false);
        this.strShareId = input.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.writeLong(this.uFromUId, 0);
        String value = this.strRoomId;
        if (value != null) {
            output.writeString(value, 1);
        }

        value = this.strShareId;
        if (value != null) {
            output.writeString(value, 2);
        }

    }
}
