/*
 * Carries a room id, a photo id and a like-or-cancel flag as tagged fields 0, 1 and 2. readFrom
 * fills them from a Jce input stream and writeTo emits them under the same tags, so the tag
 * numbers in the two methods must stay matched.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LikePhotoReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId = "";    //房间ID
    @Nullable
    public String strPhotoId = "";    //photoId
    public boolean bCancelLike = false;    //true-取消点赞，false-点赞

    public LikePhotoReq() {
    }

    public LikePhotoReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public LikePhotoReq(String strRoomId, String strPhotoId) {
        this.strRoomId = strRoomId;
        this.strPhotoId = strPhotoId;
    }

    public LikePhotoReq(String strRoomId, String strPhotoId, boolean bCancelLike) {
        this.strRoomId = strRoomId;
        this.strPhotoId = strPhotoId;
        this.bCancelLike = bCancelLike;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        strRoomId = jceInputStream.readString(0, false);
        strPhotoId = jceInputStream.readString(1, false);
        bCancelLike = jceInputStream.read(bCancelLike, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null id is left out of the output rather than written, while the boolean at tag 2 is
        // written every time.
        if (null != strRoomId) {
            jceOutputStream.write(strRoomId, 0);
        }
        if (null != strPhotoId) {
            jceOutputStream.write(strPhotoId, 1);
        }
        jceOutputStream.write(bCancelLike, 2);
    }
}
