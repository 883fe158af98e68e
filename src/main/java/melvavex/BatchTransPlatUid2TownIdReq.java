/*
 * Carries a list of Long values and the uAccountType long, encoded in JCE as tag 0 and tag 1. A
 * caller sets the fields, through a constructor or directly, and calls writeTo; readFrom rebuilds
 * them from a stream.
 */
package melvavex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchTransPlatUid2TownIdReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public BatchTransPlatUid2TownIdReq() {
        this.vecUids = null;
        this.uAccountType = 0L;
    }

    public BatchTransPlatUid2TownIdReq(ArrayList<Long> vecUids) {
        this.uAccountType = 0L;
        this.vecUids = vecUids;
    }

    public BatchTransPlatUid2TownIdReq(ArrayList<Long> vecUids, long uAccountType) {
        this.vecUids = vecUids;
        this.uAccountType = uAccountType;
    }

    @Nullable
    public ArrayList<Long> vecUids;
    /**
     * Sample list holding a single 0L, which readFrom uses to tell the decoder that the elements
     * are Long.
     */
    public static ArrayList<Long> cache_vecUids;

    public long uAccountType;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecUids = (ArrayList) jceInputStream.read(cache_vecUids, 0, false);
        // The current uAccountType is passed in as the default value for the optional tag 1.
        this.uAccountType = jceInputStream.read(this.uAccountType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Long> vecUids = this.vecUids;
        if (vecUids != null) {
            jceOutputStream.write(vecUids, 0);
        }
        jceOutputStream.write(this.uAccountType, 1);
    }

    static {
        ArrayList<Long> cache = new ArrayList<>();
        cache_vecUids = cache;
        cache.add(0L);
    }
}
