/*
 * Carries a like or unlike request for a mood entry to and from the JCE wire format. readFrom and
 * writeTo use the same tags, 0 to 2, in the same order, so any change to a field's tag must be
 * made in both methods together.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AddMoodLikeReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    //点赞对象
    public long uAnchorId = 0L;

    //心情id
    @Nullable 
    public String strMoodId = "";

    //true表示取消点赞
    public boolean bCancelLike = false;

    public AddMoodLikeReq()
    {

    }

    public AddMoodLikeReq(long uAnchorId)
    {
        this.uAnchorId = uAnchorId;
    }

    public AddMoodLikeReq(long uAnchorId, String strMoodId)
    {
        this.uAnchorId = uAnchorId;
        this.strMoodId = strMoodId;
    }

    public AddMoodLikeReq(long uAnchorId, String strMoodId, boolean bCancelLike)
    {
        this.uAnchorId = uAnchorId;
        this.strMoodId = strMoodId;
        this.bCancelLike = bCancelLike;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.uAnchorId = _os.read(this.uAnchorId, 0, false);
        this.strMoodId = _os.readString(1, false);
        this.bCancelLike = _os.read(this.bCancelLike, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // The id string is written only when non-null, so a null strMoodId leaves tag 1 out, while
        // the long and the boolean are always sent.
        _os.write(this.uAnchorId, 0);
        if (null != this.strMoodId) {
            _os.write(this.strMoodId, 1);
        }
        _os.write(this.bCancelLike, 2);
    }
}
