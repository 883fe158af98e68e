/*
 * Carries one world id string under JCE tag 0. The no-argument constructor sets it to an empty
 * string, and writeTo skips the tag only when the field has been set to null.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CloseWorldReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strWorldId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strWorldId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strWorldId != null) {
            jceOutputStream.write(this.strWorldId, 0);
        }
    }

    public CloseWorldReq() {
        this.strWorldId = "";
    }

    public CloseWorldReq(String strWorldId) {
        this.strWorldId = strWorldId;
    }
}
