/*
 * Names an object type as a JCE struct: an integer emType under tag 0, which is always written,
 * and a strName under tag 1, which is written only when non-null.
 */
package beltator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ObjectType extends JceStruct {
    public static int cache_emType = 0;
    private static final long serialVersionUID = 0;
    public int emType;
    @Nullable
    public String strName;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emType, 0);
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.write(strName, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads run in the same tag order as writeTo: emType is read by passing its current value
        // with the false flag, and strName through readString.
        this.emType = jceInputStream.read(this.emType, 0, false);
        this.strName = jceInputStream.readString(1, false);
    }

    public ObjectType() {
        this.emType = 0;
        this.strName = "";
    }

    /**
     * ObjectType(t) gives an empty name.
     */
    public ObjectType(int emType) {
        this.strName = "";
        this.emType = emType;
    }

    public ObjectType(int emType, String strName) {
        this.emType = emType;
        this.strName = strName;
    }
}
