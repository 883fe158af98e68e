/*
 * Carries a list of world id strings under JCE tag 0 so that several worlds can be asked for in
 * one request. writeTo omits the tag when the list is null, and readFrom reads it as optional.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetWorldMetaReq extends JceStruct {
    /**
     * One-element sample list holding an empty string. It is passed to the reader in place of the
     * field so the decoded list is typed as strings, and being static it is shared by all
     * instances.
     */
    public static ArrayList<String> cache_vctWorldId;
    private static final long serialVersionUID = 0;
    @Nullable
    public ArrayList<String> vctWorldId;

    static {
        cache_vctWorldId = new ArrayList<>();
        cache_vctWorldId.add("");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctWorldId = (ArrayList) jceInputStream.read(cache_vctWorldId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctWorldId != null) {
            jceOutputStream.write(this.vctWorldId, 0);
        }
    }

    public BatchGetWorldMetaReq() {
        this.vctWorldId = null;
    }

    public BatchGetWorldMetaReq(ArrayList<String> vctWorldId) {
        this.vctWorldId = vctWorldId;
    }
}
