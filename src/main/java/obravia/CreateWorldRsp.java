/*
 * Carries one world id string under JCE tag 0, which starts as an empty string in the no-argument
 * constructor. writeTo writes the tag only when the field is non-null, and readFrom reads it as
 * optional.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateWorldRsp extends JceStruct {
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

    public CreateWorldRsp() {
        this.strWorldId = "";
    }

    public CreateWorldRsp(String strWorldId) {
        this.strWorldId = strWorldId;
    }
}
