/*
 * Returns a string list, vecFailAccounts, at tag 0, laid out like BatchAccountImportReq: a null
 * list leaves the tag out on write, and readFrom uses cache_vecFailAccounts as the sample of the
 * string element type.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchAccountImportRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public java.util.ArrayList<String> vecFailAccounts = null;

    public static java.util.ArrayList<String> cache_vecFailAccounts;
    static {
        cache_vecFailAccounts = new java.util.ArrayList<String>();
        cache_vecFailAccounts.add("");
    }

    /**
     * The no-argument form leaves the list null, so writing a fresh response produces no tag 0 at
     * all.
     */
    public BatchAccountImportRsp() {
        this.vecFailAccounts = null;
    }

    public BatchAccountImportRsp(java.util.ArrayList<String> vecFailAccounts) {
        this.vecFailAccounts = vecFailAccounts;
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        this.vecFailAccounts =  (java.util.ArrayList<String>)_is.read(cache_vecFailAccounts, 0, false);

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vecFailAccounts != null) {
            _os.write(vecFailAccounts, 0);
        }

    }

}
