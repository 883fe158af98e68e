/*
 * Request struct with three string fields, uTemplateId, strRoomId and strShowId, bound to tags 0,
 * 1 and 2. readFrom reads the tags in that order, and writeTo emits them in the same order,
 * skipping any field that is null.
 */
package norbemex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTownShareEntryConfReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String uTemplateId = "";
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";

    public GetTownShareEntryConfReq() {
    }

    public GetTownShareEntryConfReq(String uTemplateId) {
        this.uTemplateId = uTemplateId;
    }

    public GetTownShareEntryConfReq(String uTemplateId, String strRoomId) {
        this.uTemplateId = uTemplateId;
        this.strRoomId = strRoomId;
    }

    /**
     * Fills all three fields. The one-argument and two-argument forms leave the later fields as
     * empty strings, and writeTo still encodes those because it skips only null.
     */
    public GetTownShareEntryConfReq(String uTemplateId, String strRoomId, String strShowId) {
        this.uTemplateId = uTemplateId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.uTemplateId = input.readString(0, false);
        this.strRoomId = input.readString(1, false);
        this.strShowId = input.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // Each field is copied into one local before its null check, so the check and the write
        // see the same value.
        String value = this.uTemplateId;
        if (value != null) {
            output.writeString(value, 0);
        }

        value = this.strRoomId;
        if (value != null) {
            output.writeString(value, 1);
        }

        value = this.strShowId;
        if (value != null) {
            output.writeString(value, 2);
        }

    }
}
