/*
 * Response carrying the new comment's id as a string under JCE tag 0; writeTo skips the tag when
 * strCommentId is null, and readFrom reads it back as an optional tag.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommentPhotoRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    //返回评论id
    @Nullable 
    public String strCommentId = "";

    public CommentPhotoRsp()
    {

    }

    public CommentPhotoRsp(String strCommentId)
    {
        this.strCommentId = strCommentId;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.strCommentId = _os.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.strCommentId) {
            _os.write(this.strCommentId, 0);
        }
    }
}
