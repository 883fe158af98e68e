/*
 * Request carrying an invitation code as JCE tag 0; writeTo omits the tag when the code is null,
 * and readFrom reads it back with readString.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvTransInviteCodeReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strInvitationCode = "";

    public UnifiedKtvTransInviteCodeReq() {
    }

    public UnifiedKtvTransInviteCodeReq(String strInvitationCode) {
        this.strInvitationCode = strInvitationCode;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.strInvitationCode) {
            _os.write(this.strInvitationCode, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.strInvitationCode = _is.readString(0, false);
    }
}
