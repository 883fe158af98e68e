/*
 * Wraps a list of Long values, vecTownIds, as optional JCE tag 0; writeTo omits the tag when the
 * list is null, and readFrom decodes it using the static cache_vecTownIds sample.
 */
package melvavex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchTransTownId2PlatUidReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public BatchTransTownId2PlatUidReq() {
        this.vecTownIds = null;
    }

    public BatchTransTownId2PlatUidReq(ArrayList<Long> vecTownIds) {
        this.vecTownIds = vecTownIds;
    }

    @Nullable
    public ArrayList<Long> vecTownIds;
    /**
     * The static block fills this with one 0L so that the list's Long element type is known at
     * decode time; all instances share it.
     */
    public static ArrayList<Long> cache_vecTownIds;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Long> vecTownIds = this.vecTownIds;
        if (vecTownIds != null) {
            jceOutputStream.write(vecTownIds, 0);
        }
    }

    static {
        ArrayList<Long> cache = new ArrayList<>();
        cache_vecTownIds = cache;
        cache.add(0L);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecTownIds = (ArrayList) jceInputStream.read(cache_vecTownIds, 0, false);
    }
}
