/*
 * Response echoing a comment id as a string under JCE tag 0, with readFrom and writeTo both using
 * that tag; a null id is not written at all, so the encoded struct is then empty.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
