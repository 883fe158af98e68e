/*
 * Request struct for a batch lookup: an int query mask at tag 0, a list of owner uids at tag 1 and
 * an access uid at tag 2. readFrom hands the static one-element list cache_vctOwnerUids to the
 * stream when reading tag 1. writeTo omits tag 1 when the list is null but always writes tags 0
 * and 2.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetHomeExteriorDetailReq extends JceStruct {
    public static int cache_emQueryMask;
    private static final long serialVersionUID = 0L;
    public int emQueryMask;
    @Nullable
    public ArrayList<Long> vctOwnerUids;
    public long AccessUid;
    public BatchGetHomeExteriorDetailReq() {
        this.emQueryMask = 0;
        this.vctOwnerUids = null;
        this.AccessUid = 0L;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.emQueryMask = is.read(this.emQueryMask, 0, false);
        // cache_vctOwnerUids is only the sample passed to the read; the field stores the list the
        // stream returns. That static sample is shared by every instance.
        this.vctOwnerUids = (ArrayList)is.read(cache_vctOwnerUids, 1, false);
        this.AccessUid = is.read(this.AccessUid, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.emQueryMask, 0);
        // Every constructor that does not take the list leaves it null, so by default tag 1 is
        // left out of the encoding.
        if (this.vctOwnerUids != null) {
            os.write(this.vctOwnerUids, 1);
        }

        os.write(this.AccessUid, 2);
    }

    public BatchGetHomeExteriorDetailReq(int emQueryMask) {
        this.vctOwnerUids = null;
        this.AccessUid = 0L;
        this.emQueryMask = emQueryMask;
    }

    public BatchGetHomeExteriorDetailReq(int emQueryMask, ArrayList<Long> vctOwnerUids) {
        this.AccessUid = 0L;
        this.emQueryMask = emQueryMask;
        this.vctOwnerUids = vctOwnerUids;
    }

    public BatchGetHomeExteriorDetailReq(int emQueryMask, ArrayList<Long> vctOwnerUids, long AccessUid) {
        this.emQueryMask = emQueryMask;
        this.vctOwnerUids = vctOwnerUids;
        this.AccessUid = AccessUid;
    }
    /**
     * Static sample list, shared by all instances, holding a single 0L. The static block below
     * fills it during class initialisation, so it is ready before any readFrom can run.
     */
    public static ArrayList<Long> cache_vctOwnerUids = new ArrayList();
    static {
        cache_vctOwnerUids.add(0L);
    }

}
