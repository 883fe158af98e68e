/*
 * A singer entry with a short type code, a long user id, a short section code and a string
 * identifier, read and written at JCE tags 0 to 3 in that order. The constructors take a growing
 * prefix of the fields in tag order. The string is the only field skipped on write, when it is
 * null.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SingerInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strAvIdentifier = "";
    public long uUid = 0;
    /**
     * No static template fields are needed here, because every member is a primitive or a String
     * read through a type-specific call.
     */
    public short sOprSectionType = 0;
    public short sOprSingType = 0;

    public SingerInfo() {
    }

    public SingerInfo(short sOprSingType) {
        this.sOprSingType = sOprSingType;
    }

    public SingerInfo(short sOprSingType, long uUid) {
        this.sOprSingType = sOprSingType;
        this.uUid = uUid;
    }

    public SingerInfo(short sOprSingType, long uUid, short sOprSectionType) {
        this.sOprSingType = sOprSingType;
        this.uUid = uUid;
        this.sOprSectionType = sOprSectionType;
    }

    public SingerInfo(short sOprSingType, long uUid, short sOprSectionType, String strAvIdentifier) {
        this.sOprSingType = sOprSingType;
        this.uUid = uUid;
        this.sOprSectionType = sOprSectionType;
        this.strAvIdentifier = strAvIdentifier;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sOprSingType = jceInputStream.readShort(this.sOprSingType, 0, false);
        this.uUid = jceInputStream.readLong(this.uUid, 1, false);
        this.sOprSectionType = jceInputStream.readShort(this.sOprSectionType, 2, false);
        this.strAvIdentifier = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The two shorts and the long are always written, so zero values still occupy tags 0 to 2.
        jceOutputStream.writeShort(this.sOprSingType, 0);
        jceOutputStream.writeLong(this.uUid, 1);
        jceOutputStream.writeShort(this.sOprSectionType, 2);
        String str = this.strAvIdentifier;
        if (str != null) {
            jceOutputStream.writeString(str, 3);
        }
    }
}
