/*
 * Response holding only the liked target's id, a long under JCE tag 0; readFrom and writeTo must
 * keep that tag in step, and the value is always written, even when zero.
 */
package aldeno;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AddMoodLikeRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    //点赞对象
    public long uAnchorId = 0L;

    public AddMoodLikeRsp()
    {

    }

    public AddMoodLikeRsp(long uAnchorId)
    {
        this.uAnchorId = uAnchorId;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.uAnchorId = _os.read(this.uAnchorId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.uAnchorId, 0);
    }
}
