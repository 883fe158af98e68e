/*
 * Carries one world id string under JCE tag 0, with readFrom placed after the constructors. An
 * empty string is the default, and a null field means the tag is not written at all.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CloseWorldRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strWorldId;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strWorldId != null) {
            jceOutputStream.write(this.strWorldId, 0);
        }
    }

    public CloseWorldRsp() {
        this.strWorldId = "";
    }

    public CloseWorldRsp(String strWorldId) {
        this.strWorldId = strWorldId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strWorldId = jceInputStream.readString(0, false);
    }
}
