/*
 * Wraps one optional UserPhoneGradeConf at JCE tag 0, which readFrom decodes and writeTo writes
 * only when it is present.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserConfigRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Default instance built in the static block and passed to the reader as the type template for
     * tag 0.
     */
    public static UserPhoneGradeConf cache_stUserPhoneGradeConf;

    @Nullable
    public UserPhoneGradeConf stUserPhoneGradeConf;

    public GetUserConfigRsp() {

        this.stUserPhoneGradeConf = null;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.stUserPhoneGradeConf = (UserPhoneGradeConf)inputStream.read(GetUserConfigRsp.cache_stUserPhoneGradeConf, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null config emits no tag 0, so the field is simply absent on the wire.
        if(this.stUserPhoneGradeConf != null) {
            outputStream.write(this.stUserPhoneGradeConf, 0);
        }
    }

    public GetUserConfigRsp(UserPhoneGradeConf stUserPhoneGradeConf) {

        this.stUserPhoneGradeConf = stUserPhoneGradeConf;
    }

    static {
        GetUserConfigRsp.cache_stUserPhoneGradeConf = new UserPhoneGradeConf();
    }
}
