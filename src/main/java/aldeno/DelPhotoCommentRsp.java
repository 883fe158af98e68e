package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Response echoing the deleted comment id on tag 0.
 */
public final class DelPhotoCommentRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    //评论id
    @Nullable 
    public String strCommentId = "";

    public DelPhotoCommentRsp()
    {

    }

    public DelPhotoCommentRsp(String strCommentId)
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
        // A null id is not written, so the reader sees no tag 0.
        if (null != this.strCommentId) {
            _os.m(this.strCommentId, 0);
        }
    }
}
