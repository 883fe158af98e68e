package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Response returning the id of the new comment.
 */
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
    public void readFrom(c_2 _os)
    {
        this.strCommentId = _os.y(0, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // A null id is skipped, so the tag is then absent on the wire.
        if (null != this.strCommentId) {
            _os.m(this.strCommentId, 0);
        }
    }
}
