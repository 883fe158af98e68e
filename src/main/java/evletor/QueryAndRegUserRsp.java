/*
 * Response holding an integer result, a uid and an optional ban message at tags 0, 1 and 2. Only
 * result is read as required. lUid and strBanMsg are read with the required flag false, and a null
 * strBanMsg is skipped when writing.
 */
package evletor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryAndRegUserRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static int cache_result;
    /**
     * The constructors that omit the later fields set lUid to 0 and strBanMsg to an empty string.
     * A decode overwrites all three fields.
     */
    public int result;
    public long lUid;

    @Nullable
    public String strBanMsg;

    public QueryAndRegUserRsp() {
        this.result = 0;
        this.lUid = 0L;
        this.strBanMsg = "";
    }

    public QueryAndRegUserRsp(int result) {
        this.lUid = 0L;
        this.strBanMsg = "";
        this.result = result;
    }

    public QueryAndRegUserRsp(int result, long lUid) {
        this.strBanMsg = "";
        this.result = result;
        this.lUid = lUid;
    }

    public QueryAndRegUserRsp(int result, long lUid, String strBanMsg) {
        this.result = result;
        this.lUid = lUid;
        this.strBanMsg = strBanMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
        jceOutputStream.write(this.lUid, 1);
        if (this.strBanMsg != null) {
            jceOutputStream.write(this.strBanMsg, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.result = jceInputStream.read(this.result, 0, true);
        this.lUid = jceInputStream.read(this.lUid, 1, false);
        this.strBanMsg = jceInputStream.readString(2, false);
    }
}
