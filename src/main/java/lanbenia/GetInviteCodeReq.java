/*
 * Request struct with one optional uid string under tag 0; readFrom treats it as optional and
 * writeTo leaves it out when it is null.
 */
package lanbenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetInviteCodeReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable public String uUid = "";

    public GetInviteCodeReq()
    {

    }

    public GetInviteCodeReq( String uUid )
    {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.uUid = _os.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.uUid) {
            _os.write(this.uUid, 0);
        }
    }

}
