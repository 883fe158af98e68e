/*
 * Returns the component id as one string at tag 0, written by writeTo and read back by readFrom.
 */
package caltenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinVideoComponentRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strComponentId = "";

    public JoinVideoComponentRsp() {
    }

    public JoinVideoComponentRsp(@Nullable String strComponentId) {
        this.strComponentId = strComponentId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strComponentId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Setting the id to null skips tag 0 and leaves an empty encoding, whereas the default
        // empty string still produces tag 0.
        String str = this.strComponentId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }
}
