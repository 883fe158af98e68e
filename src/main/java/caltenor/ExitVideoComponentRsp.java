/*
 * Wraps a single string, the component id, which writeTo puts under tag 0 and readFrom reads back
 * from tag 0.
 */
package caltenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExitVideoComponentRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strComponentId = "";

    public ExitVideoComponentRsp() {
    }

    public ExitVideoComponentRsp(@Nullable String strComponentId) {
        this.strComponentId = strComponentId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strComponentId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null id writes nothing, so the encoded struct is then empty, while the default empty
        // string is still emitted.
        String str = this.strComponentId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }
}
