/*
 * Response struct for a home lookup: room id and show id strings at tags 0 and 1, and a nested
 * CustomHomeData at tag 2. readFrom reads the nested struct with the static cache_stHomeData as
 * the sample. writeTo emits only non-null fields.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetHomeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId;
    @Nullable
    public String strShowId;
    @Nullable
    public CustomHomeData stHomeData;
    /**
     * With these defaults, both strings are written as "" but tag 2 is omitted, since stHomeData
     * starts null.
     */
    public GetHomeRsp() {
        this.strRoomId = "";
        this.strShowId = "";
        this.stHomeData = null;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strRoomId = is.readString(0, false);
        this.strShowId = is.readString(1, false);
        this.stHomeData = (CustomHomeData)is.read(cache_stHomeData, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (this.strRoomId != null) {
            os.write(this.strRoomId, 0);
        }

        if (this.strShowId != null) {
            os.write(this.strShowId, 1);
        }

        if (this.stHomeData != null) {
            os.write(this.stHomeData, 2);
        }

    }

    public GetHomeRsp(String strRoomId) {
        this.strShowId = "";
        this.stHomeData = null;
        this.strRoomId = strRoomId;
    }

    public GetHomeRsp(String strRoomId, String strShowId) {
        this.stHomeData = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public GetHomeRsp(String strRoomId, String strShowId, CustomHomeData stHomeData) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.stHomeData = stHomeData;
    }


    /**
     * Static default CustomHomeData shared by every instance. It serves only as the sample for the
     * tag 2 read; readFrom stores the returned object, not this one.
     */
    public static CustomHomeData cache_stHomeData = new CustomHomeData();

}
