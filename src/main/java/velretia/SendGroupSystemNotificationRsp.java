/*
 * Carries one string, strActionStatus, as optional JCE tag 0; a default instance starts with an
 * empty string rather than null.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendGroupSystemNotificationRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public SendGroupSystemNotificationRsp() {
        this.strActionStatus = "";
    }

    public SendGroupSystemNotificationRsp(String strActionStatus) {
        this.strActionStatus = strActionStatus;
    }

    @Nullable
    public String strActionStatus;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strActionStatus = this.strActionStatus;
        // Only a non-null string is written, so setting the field to null yields an encoding with
        // no tag 0.
        if (strActionStatus != null) {
            jceOutputStream.write(strActionStatus, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strActionStatus = jceInputStream.readString(0, false);
    }
}
