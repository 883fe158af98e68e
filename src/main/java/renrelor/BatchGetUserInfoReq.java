/*
 * Requests user records for a list of long user ids at tag 0, together with an int mask at tag 1.
 * The list is written only when it is non-null, but the mask is written on every call.
 */
package renrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetUserInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This is the template list for decoding tag 0. The static block at the end of the class adds
     * one 0L to it, so the reader knows each element is a Long.
     */
    public static ArrayList<Long> cache_vctUids = new ArrayList<>();
    @Nullable
    public ArrayList<Long> vctUids = null;
    public int emMask = 0;

    public BatchGetUserInfoReq() {
    }

    public BatchGetUserInfoReq(ArrayList<Long> vctUids) {
        this.vctUids = vctUids;
    }

    public BatchGetUserInfoReq(ArrayList<Long> vctUids, int emMask) {
        this.vctUids = vctUids;
        this.emMask = emMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctUids = (ArrayList) jceInputStream.read(cache_vctUids, 0, false);
        this.emMask = jceInputStream.read(this.emMask, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Long> arrayList = this.vctUids;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.emMask, 1);
    }

    static {
        cache_vctUids.add(0L);
    }
}
