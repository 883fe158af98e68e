/*
 * Request struct for a registration callback, carrying the inviter and invited uids, a login type,
 * an open id and a status code. The tags used are 0, 1, 3, 4 and 5. The two uids and the status
 * are always written, and the strings are written only when they are not null.
 */
package lanbenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RegisterCallbackReq extends JceStruct
{
    public static int cache_register_status;
    private static final long serialVersionUID = 0L;
    public long invite_uid = 0L;
    public long invited_uid = 0L;
    @Nullable public String loginType = "";
    @Nullable public String openId = "";
    /**
     * Written under tag 5 on every call, since it is an int with no null check.
     */
    public int register_status = 0;

    public RegisterCallbackReq()
    {

    }

    public RegisterCallbackReq( long invite_uid )
    {
        this.invite_uid = invite_uid;
    }

    public RegisterCallbackReq( long invite_uid, long invited_uid )
    {
        this.invite_uid = invite_uid;
        this.invited_uid = invited_uid;
    }

    public RegisterCallbackReq( long invite_uid, long invited_uid, String loginType )
    {
        this.invite_uid = invite_uid;
        this.invited_uid = invited_uid;
        this.loginType = loginType;
    }

    public RegisterCallbackReq( long invite_uid, long invited_uid, String loginType, String openId )
    {
        this.invite_uid = invite_uid;
        this.invited_uid = invited_uid;
        this.loginType = loginType;
        this.openId = openId;
    }

    public RegisterCallbackReq( long invite_uid, long invited_uid, String loginType, String openId, int register_status )
    {
        this.invite_uid = invite_uid;
        this.invited_uid = invited_uid;
        this.loginType = loginType;
        this.openId = openId;
        this.register_status = register_status;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        // The current values are passed as defaults, so on a fresh instance a missing uid tag
        // leaves 0.
        this.invite_uid = _os.read(this.invite_uid, 0, false);
        this.invited_uid = _os.read(this.invited_uid, 1, false);
        // The tags go from 1 straight to 3; tag 2 is neither read nor written, and this numbering
        // has to stay in step with writeTo.
        this.loginType = _os.readString(3, false);
        this.openId = _os.readString(4, false);
        this.register_status = _os.read(this.register_status, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // The uids are primitives, so both tags 0 and 1 are always present in the output, even
        // when their value is 0.
        _os.write(this.invite_uid, 0);
        _os.write(this.invited_uid, 1);
        if (null != this.loginType) {
            _os.write(this.loginType, 3);
        }
        if (null != this.openId) {
            _os.write(this.openId, 4);
        }
        _os.write(this.register_status, 5);
    }

}
