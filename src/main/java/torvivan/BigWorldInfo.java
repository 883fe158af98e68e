/*
 * Holds one world id string at tag 0 for JCE encoding. The no-arg constructor starts it as an
 * empty string, so a fresh instance still writes the tag, while a null id writes nothing.
 */
package torvivan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class BigWorldInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strWorldId;

    public BigWorldInfo() {
        this.strWorldId = "";
    }

    public BigWorldInfo(String strWorldId) {
        this.strWorldId = strWorldId;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.strWorldId = reader.readString(0, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        String strWorldId = this.strWorldId;
        if (strWorldId != null) {
            writer.writeString(strWorldId, 0);
        }
    }
}
