/*
 * Request struct carrying a list of uids at JCE tag 0. readFrom reads it with the static
 * one-element list cache_vctUids as the sample. writeTo leaves tag 0 out when the list is null, as
 * it is after the no-argument constructor.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetRoomIdReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public ArrayList<Long> vctUids;
    public BatchGetRoomIdReq() {
        this.vctUids = null;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (this.vctUids != null) {
            os.write(this.vctUids, 0);
        }

    }

    public BatchGetRoomIdReq(ArrayList<Long> vctUids) {
        this.vctUids = vctUids;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.vctUids = (ArrayList)is.read(cache_vctUids, 0, false);
    }

    /**
     * Shared by all instances; holds a single 0L.
     */
    public static ArrayList<Long> cache_vctUids = new ArrayList();
    static {
        cache_vctUids.add(0L);
    }
}
