package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request payload with two optional string fields, written under tags 0 and 1.
 */
public final class DelPhotoReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strPhotoId = "";

    public DelPhotoReq() {
    }

    public DelPhotoReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public DelPhotoReq(String strRoomId, String strPhotoId) {
        this.strRoomId = strRoomId;
        this.strPhotoId = strPhotoId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Both fields are read as optional, so a missing tag gives whatever y returns for an
        // absent field.
        this.strRoomId = jceInputStream.y(0, false);
        this.strPhotoId = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null fields are skipped, so the peer sees the tag as absent rather than as an empty
        // string.
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        if (this.strPhotoId != null) {
            jceOutputStream.m(this.strPhotoId, 1);
        }
    }
}
