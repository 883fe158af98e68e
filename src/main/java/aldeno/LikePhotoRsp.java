/*
 * Wraps a single room id at tag 0, which readFrom reads from a Jce input stream and writeTo writes
 * back, leaving the tag out entirely when the id is null.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LikePhotoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId = "";    //房间ID

    public LikePhotoRsp() {
    }

    public LikePhotoRsp(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        strRoomId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != strRoomId) {
            jceOutputStream.write(strRoomId, 0);
        }
    }
}
