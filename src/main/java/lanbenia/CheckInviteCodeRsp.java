/*
 * Response struct for an invite code check, holding a pass flag under tag 0 and an inviter uid
 * under tag 1.
 */
package lanbenia;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CheckInviteCodeRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public boolean is_passed = true;
    public long inviteUid = 0L;

    public CheckInviteCodeRsp()
    {

    }

    public CheckInviteCodeRsp( boolean is_passed )
    {
        this.is_passed = is_passed;
    }

    public CheckInviteCodeRsp( boolean is_passed, long inviteUid )
    {
        this.is_passed = is_passed;
        this.inviteUid = inviteUid;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        // The current field value is passed as the default, so a missing tag leaves is_passed true
        // and inviteUid 0 on a freshly built instance.
        this.is_passed = _os.read(this.is_passed, 0, false);
        this.inviteUid = _os.read(this.inviteUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Both fields are primitives, so writeTo emits them on every call with no null check.
        _os.write(this.is_passed, 0);
        _os.write(this.inviteUid, 1);
    }

}
