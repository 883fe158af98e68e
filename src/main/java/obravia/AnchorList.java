/*
 * Carries a list of anchor ids under JCE tag 0 and a string key under tag 1. readFrom and writeTo
 * must keep the same tag numbers. writeTo leaves out any null field, so that field's tag is absent
 * from the output, and readFrom reads both tags as optional.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AnchorList extends JceStruct {
    /**
     * Shared one-element sample list holding a Long zero. readFrom hands it to the reader in place
     * of the field as the element template for tag 0. Because it is static, every instance reads
     * through the same list.
     */
    public static ArrayList<Long> cache_vctAnchor;
    private static final long serialVersionUID = 0;
    @Nullable
    public ArrayList<Long> vctAnchor;
    @Nullable
    public String strUniqKey = "";

    static {
        cache_vctAnchor = new ArrayList<>();
        Long l = 0L;
        cache_vctAnchor.add(l);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctAnchor = (ArrayList) jceInputStream.read(cache_vctAnchor, 0, false);
        this.strUniqKey = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctAnchor != null) {
            jceOutputStream.write(this.vctAnchor, 0);
        }
        if (this.strUniqKey != null) {
            jceOutputStream.write(this.strUniqKey, 1);
        }
    }

    public AnchorList() {
        this.vctAnchor = null;
    }

    public AnchorList(ArrayList<Long> vctAnchor) {
        this.vctAnchor = vctAnchor;
    }

    public AnchorList(ArrayList<Long> vctAnchor, String strUniqKey) {
        this.vctAnchor = vctAnchor;
        this.strUniqKey = strUniqKey;
    }
}
