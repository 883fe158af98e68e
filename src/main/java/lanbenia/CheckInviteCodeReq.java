/*
 * Request struct that carries an invite code plus an optional login type and open id; readFrom and
 * writeTo map them to tags 0, 1 and 2 in field order.
 */
package lanbenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CheckInviteCodeReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable public String code = "";
    @Nullable public String loginType = "";
    @Nullable public String openId = "";

    public CheckInviteCodeReq()
    {

    }

    public CheckInviteCodeReq( String code )
    {
        this.code = code;
    }

    public CheckInviteCodeReq( String code, String loginType )
    {
        this.code = code;
        this.loginType = loginType;
    }

    public CheckInviteCodeReq( String code, String loginType, String openId )
    {
        this.code = code;
        this.loginType = loginType;
        this.openId = openId;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        // Every tag is read as optional, so a message without one of them still decodes; these tag
        // numbers must stay equal to the ones in writeTo.
        this.code = _os.readString(0, false);
        this.loginType = _os.readString(1, false);
        this.openId = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // A null string is not written, so that field is simply absent from the encoded message.
        if (null != this.code) {
            _os.write(this.code, 0);
        }
        if (null != this.loginType) {
            _os.write(this.loginType, 1);
        }
        if (null != this.openId) {
            _os.write(this.openId, 2);
        }
    }

}
