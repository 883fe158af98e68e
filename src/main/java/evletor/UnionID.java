/*
 * Pair of a numeric type and a string id, written at tags 0 and 1 and comparable with other
 * UnionIDs. Unlike OpenID, it has no appid, and both fields are optional on read.
 */
package evletor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;
import codec.ByteUtils;

public final class UnionID extends JceStruct implements Comparable<UnionID> {
    private static final long serialVersionUID = 0;
    public static int cache_type;

    @Nullable
    public String id;
    public int type;

    public UnionID() {
        this.type = 0;
        this.id = "";
    }

    public UnionID(int type) {
        this.id = "";
        this.type = type;
    }

    public UnionID(int type, String id) {
        this.type = type;
        this.id = id;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        // A null id is left out, so the encoding may hold only tag 0.
        if (this.id != null) {
            jceOutputStream.write(this.id, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // type is read with the required flag false here, where OpenID reads the same tag as
        // required.
        this.type = jceInputStream.read(this.type, 0, false);
        this.id = jceInputStream.readString(1, false);
    }

    @Override // java.lang.Comparable
    public int compareTo(UnionID unionID) {
        // Orders by id first and falls back to type only when the ids compare equal. Equal ids
        // with types 3 and 5, for example, return the result of compareInts(3, 5).
        int[] comparisons = {ByteUtils.compareValues(this.id, unionID.id), ByteUtils.compareInts(this.type, unionID.type)};
        for (int i = 0; i < 2; i++) {
            if (comparisons[i] != 0) {
                return comparisons[i];
            }
        }
        return 0;
    }
}
