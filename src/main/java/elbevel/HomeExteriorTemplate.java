/*
 * One exterior template: a component id, a name, a description, a cover and a position weight,
 * encoded as JCE tags 0 to 4. writeTo always emits the two longs and emits each string tag only
 * when that string is non-null. readFrom reads the same tags in order, so a new field needs a
 * fresh tag in both methods.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HomeExteriorTemplate extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uComponentId = 0;
    @Nullable
    public String strName = "";
    @Nullable
    public String strDesc = "";
    @Nullable
    public String strCover = "";
    public long uPositionWight = 0;

    public HomeExteriorTemplate() {
    }

    public HomeExteriorTemplate(long uComponentId) {
        this.uComponentId = uComponentId;
    }

    public HomeExteriorTemplate(long uComponentId, String strName) {
        this.uComponentId = uComponentId;
        this.strName = strName;
    }

    public HomeExteriorTemplate(long uComponentId, String strName, String strDesc) {
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
    }

    public HomeExteriorTemplate(long uComponentId, String strName, String strDesc, String strCover) {
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.strCover = strCover;
    }

    /**
     * The constructors form a chain of prefixes. Each one sets the same leading fields as the
     * shorter one plus the next field, and leaves the remaining fields at their defaults.
     */
    public HomeExteriorTemplate(long uComponentId, String strName, String strDesc, String strCover, long uPositionWight) {
        this.uComponentId = uComponentId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.strCover = strCover;
        this.uPositionWight = uPositionWight;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uComponentId = jceInputStream.readLong(this.uComponentId, 0, false);
        this.strName = jceInputStream.readString(1, false);
        this.strDesc = jceInputStream.readString(2, false);
        this.strCover = jceInputStream.readString(3, false);
        this.uPositionWight = jceInputStream.readLong(this.uPositionWight, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uComponentId, 0);
        String strName = this.strName;
        // A null string is left out rather than written as empty, so a null value and an empty
        // value encode differently.
        if (strName != null) {
            jceOutputStream.writeString(strName, 1);
        }
        String strDesc = this.strDesc;
        if (strDesc != null) {
            jceOutputStream.writeString(strDesc, 2);
        }
        String strCover = this.strCover;
        if (strCover != null) {
            jceOutputStream.writeString(strCover, 3);
        }
        jceOutputStream.writeLong(this.uPositionWight, 4);
    }
}
