/*
 * Request to delete one comment, naming the room, the photo set and the comment id as strings
 * under JCE tags 0, 1 and 2. The read and write methods must keep the same tag for each field, and
 * any null string is left out when writing.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DelPhotoCommentReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    //相册屋子主人id
    @Nullable 
    public String strRoomId = "";

    //涉及的相册id
    @Nullable 
    public String strPhotoId = "";

    //评论id
    @Nullable 
    public String strCommentId = "";

    public DelPhotoCommentReq()
    {

    }

    public DelPhotoCommentReq(String strRoomId)
    {
        this.strRoomId = strRoomId;
    }

    public DelPhotoCommentReq(String strRoomId, String strPhotoId)
    {
        this.strRoomId = strRoomId;
        this.strPhotoId = strPhotoId;
    }

    /**
     * Sets all three ids; the one- and two-argument forms leave the later ids as empty strings.
     */
    public DelPhotoCommentReq(String strRoomId, String strPhotoId, String strCommentId)
    {
        this.strRoomId = strRoomId;
        this.strPhotoId = strPhotoId;
        this.strCommentId = strCommentId;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.strRoomId = _os.readString(0, false);
        this.strPhotoId = _os.readString(1, false);
        this.strCommentId = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 0);
        }
        if (null != this.strPhotoId) {
            _os.write(this.strPhotoId, 1);
        }
        if (null != this.strCommentId) {
            _os.write(this.strCommentId, 2);
        }
    }
}
