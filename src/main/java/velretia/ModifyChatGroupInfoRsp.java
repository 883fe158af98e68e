/*
 * Response record that holds one status string at JCE tag 0, read and written with the same tag.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModifyChatGroupInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ModifyChatGroupInfoRsp() {
        this.strActionStatus = "";
    }

    @Nullable
    public String strActionStatus;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strActionStatus = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.strActionStatus) {
            jceOutputStream.write(this.strActionStatus, 0);
        }
    }

    public ModifyChatGroupInfoRsp(String strActionStatus) {
        this.strActionStatus = strActionStatus;
    }
}
