package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request to delete one comment, named by room, photo and comment id on tags 0 to 2.
 */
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

    public DelPhotoCommentReq(String strRoomId, String strPhotoId, String strCommentId)
    {
        this.strRoomId = strRoomId;
        this.strPhotoId = strPhotoId;
        this.strCommentId = strCommentId;
    }

    /**
     * Each id is optional on read; a missing one does not raise an error here.
     */
    @Override
    public void readFrom(c_2 _os)
    {
        this.strRoomId = _os.y(0, false);
        this.strPhotoId = _os.y(1, false);
        this.strCommentId = _os.y(2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != this.strRoomId) {
            _os.m(this.strRoomId, 0);
        }
        if (null != this.strPhotoId) {
            _os.m(this.strPhotoId, 1);
        }
        if (null != this.strCommentId) {
            _os.m(this.strCommentId, 2);
        }
    }
}
