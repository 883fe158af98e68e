/*
 * Carries an invitation code string and a long uExpireTime, encoded as JCE tags 0 and 1; readFrom
 * and writeTo handle them in the same order, and the code is left out of the output when null.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvGenerateInviteCodeRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strInvitationCode;
    public long uExpireTime;

    /**
     * Defaults are the empty string and 0, so a fresh instance encodes both tags.
     */
    public UnifiedKtvGenerateInviteCodeRsp() {
        this.strInvitationCode = "";
        this.uExpireTime = 0;
    }

    public UnifiedKtvGenerateInviteCodeRsp(String strInvitationCode) {
        this.strInvitationCode = "";
        this.uExpireTime = 0;
        this.strInvitationCode = strInvitationCode;
    }

    public UnifiedKtvGenerateInviteCodeRsp(String strInvitationCode, long uExpireTime) {
        this.strInvitationCode = "";
        this.uExpireTime = 0;
        this.strInvitationCode = strInvitationCode;
        this.uExpireTime = uExpireTime;
    }

    /**
     * Both tags are optional on read; the uExpireTime read passes the current field value with tag
     * 1.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strInvitationCode = jceInputStream.readString(0, false);
        this.uExpireTime = jceInputStream.read(this.uExpireTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strInvitationCode = this.strInvitationCode;
        if (strInvitationCode != null) {
            jceOutputStream.write(strInvitationCode, 0);
        }
        jceOutputStream.write(this.uExpireTime, 1);
    }
}
