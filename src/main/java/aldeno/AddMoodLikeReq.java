package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Like or unlike request for one mood; tags 0 to 2 must match the receiving side.
 */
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

    /**
     * All three tags are optional on read; an absent bCancelLike keeps its current value, false on
     * a fresh object.
     */
    @Override
    public void readFrom(c_2 _os)
    {
        this.uAnchorId = _os.f(this.uAnchorId, 0, false);
        this.strMoodId = _os.y(1, false);
        this.bCancelLike = _os.j(this.bCancelLike, 2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uAnchorId, 0);
        if (null != this.strMoodId) {
            _os.m(this.strMoodId, 1);
        }
        // Always written, so false is sent explicitly and means an ordinary like.
        _os.q(this.bCancelLike, 2);
    }
}
