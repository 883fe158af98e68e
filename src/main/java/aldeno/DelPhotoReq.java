/*
 * Carries a room id and a photo id as a JCE struct, encoded under tags 0 and 1. writeTo and
 * readFrom must use the same tag for each field, or a message written by one side will not decode
 * on the other.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strPhotoId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is skipped rather than written, so its tag is simply absent from the
        // encoded message.
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (this.strPhotoId != null) {
            jceOutputStream.write(this.strPhotoId, 1);
        }
    }
}
