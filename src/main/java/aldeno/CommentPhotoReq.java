/*
 * Request to post a comment on a photo set in a room, optionally as a reply to an earlier comment,
 * carried as four strings under JCE tags 0 to 3. readFrom and writeTo list the tags in the same
 * order, and each string is written only when non-null.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommentPhotoReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    //房间id
    @Nullable 
    public String strRoomId = "";

    //相册id
    @Nullable 
    public String strPhotoId = "";

    //回复评论id
    @Nullable 
    public String strReplyCommentId = "";

    //文本内容
    @Nullable 
    public String strText = "";

    public CommentPhotoReq()
    {

    }

    public CommentPhotoReq(String strRoomId)
    {
        this.strRoomId = strRoomId;
    }

    public CommentPhotoReq(String strRoomId, String strPhotoId)
    {
        this.strRoomId = strRoomId;
        this.strPhotoId = strPhotoId;
    }

    public CommentPhotoReq(String strRoomId, String strPhotoId, String strReplyCommentId)
    {
        this.strRoomId = strRoomId;
        this.strPhotoId = strPhotoId;
        this.strReplyCommentId = strReplyCommentId;
    }

    /**
     * Fills every field; the shorter constructors set a leading subset in the order room, photo,
     * reply id and text, and leave the rest as empty strings.
     */
    public CommentPhotoReq(String strRoomId, String strPhotoId, String strReplyCommentId, String strText)
    {
        this.strRoomId = strRoomId;
        this.strPhotoId = strPhotoId;
        this.strReplyCommentId = strReplyCommentId;
        this.strText = strText;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.strRoomId = _os.readString(0, false);
        this.strPhotoId = _os.readString(1, false);
        this.strReplyCommentId = _os.readString(2, false);
        this.strText = _os.readString(3, false);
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
        // A null reply id omits tag 2, whereas the default empty string is still written.
        if (null != this.strReplyCommentId) {
            _os.write(this.strReplyCommentId, 2);
        }
        if (null != this.strText) {
            _os.write(this.strText, 3);
        }
    }
}
