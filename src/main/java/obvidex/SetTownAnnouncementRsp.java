/*
 * Returns announcement content as a single optional JCE string at tag 0.
 */
package obvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetTownAnnouncementRsp extends JceStruct {
    @Nullable
    public String strContent = "";
    private static final long serialVersionUID = 0;

    public SetTownAnnouncementRsp() {
    }

    public SetTownAnnouncementRsp(String strContent) {
        this.strContent = strContent;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strContent = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strContent = this.strContent;
        // A null content writes nothing, leaving the encoded struct empty. readFrom reads tag 0
        // with the required flag set to false, so the field is allowed to be absent.
        if (strContent != null) {
            jceOutputStream.write(strContent, 0);
        }
    }
}
