/*
 * Sends a list of account strings at tag 0. A null list is not written at all, while readFrom
 * decodes the tag as a string list using cache_vecAccounts as the element sample.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 批量导入账号
 */
public final class BatchAccountImportReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public java.util.ArrayList<String> vecAccounts = null;

    /**
     * Its one empty string tells readFrom that the list holds strings, and the same list is used
     * by every instance's readFrom.
     */
    public static java.util.ArrayList<String> cache_vecAccounts;
    static {
        cache_vecAccounts = new java.util.ArrayList<String>();
        cache_vecAccounts.add("");
    }

    public BatchAccountImportReq() {
        this.vecAccounts = null;
    }

    public BatchAccountImportReq(java.util.ArrayList<String> vecAccounts) {
        this.vecAccounts = vecAccounts;
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        this.vecAccounts =  (java.util.ArrayList<String>)_is.read(cache_vecAccounts, 0, false);

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vecAccounts != null) {
            _os.write(vecAccounts, 0);
        }

    }

}
