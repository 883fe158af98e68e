/*
 * Identity record made of a numeric type, a string id and an appid, serialized at tags 0, 1 and 2
 * and comparable with other OpenIDs. type and id are read as required and appid as optional.
 * QueryAndRegUserReq and ValidateUserReq embed it as their tag 0 field and decode it through a
 * static template instance.
 */
package evletor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;
import codec.ByteUtils;

public final class OpenID extends JceStruct implements Comparable<OpenID> {
    private static final long serialVersionUID = 0;
    public static int cache_type;
    public long appid;

    @Nullable
    public String id;
    public int type;

    public OpenID() {
        this.type = 0;
        this.id = "";
        this.appid = 0L;
    }

    public OpenID(int type) {
        this.id = "";
        this.appid = 0L;
        this.type = type;
    }

    public OpenID(int type, String id) {
        this.appid = 0L;
        this.type = type;
        this.id = id;
    }

    public OpenID(int type, String id, long appid) {
        this.type = type;
        this.id = id;
        this.appid = appid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        jceOutputStream.write(this.id, 1);
        jceOutputStream.write(this.appid, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.type = jceInputStream.read(this.type, 0, true);
        this.id = jceInputStream.readString(1, true);
        // appid is the only field read with the required flag false. The constructors that omit it
        // set it to 0.
        this.appid = jceInputStream.read(this.appid, 2, false);
    }

    @Override // java.lang.Comparable
    public int compareTo(OpenID openID) {
        // Both comparisons are computed up front, then the first nonzero one is returned: id
        // first, type second. appid takes no part, so two OpenIDs that differ only in appid
        // compare as 0. For example, with equal ids and types 1 and 2, the result is whatever
        // compareInts(1, 2) returns.
        int[] comparisons = {ByteUtils.compareValues(this.id, openID.id), ByteUtils.compareInts(this.type, openID.type)};
        for (int i = 0; i < 2; i++) {
            if (comparisons[i] != 0) {
                return comparisons[i];
            }
        }
        return 0;
    }
}
