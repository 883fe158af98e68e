/*
 * Pairs a long uSeqId with a list of MikeUserInfo as a JCE struct under tags 0 and 1. uSeqId is
 * always written and the list only when non-null, so a default instance encodes tag 0 alone.
 */
package com.lordaren.rif.proto_mike_comm;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FrontMikeList extends JceStruct {

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uSeqId, 0);
        final ArrayList<MikeUserInfo> vctMikeUsers = this.vctMikeUsers;
        if (vctMikeUsers != null) {
            jceOutputStream.write(vctMikeUsers, 1);
        }
    }


    static {
        (FrontMikeList.cache_vctMikeUsers = new ArrayList<MikeUserInfo>()).add(new MikeUserInfo());
    }
    
    /**
     * One default MikeUserInfo, added at class initialization, serves as the element prototype for
     * tag 1.
     */
    public static ArrayList<MikeUserInfo> cache_vctMikeUsers;
    
    @Override
    public void readFrom(JceInputStream inputStream) {
        // uSeqId passes its current value as the fallback, so a missing tag 0 keeps whatever the
        // field held before the call.
        this.uSeqId = inputStream.read(this.uSeqId, 0, false);
        this.vctMikeUsers = (ArrayList<MikeUserInfo>)inputStream.read(FrontMikeList.cache_vctMikeUsers, 1, false);
    }

    /**
     * Resets both fields and then stores the arguments, so the list reference stays shared with
     * the caller.
     */
    public FrontMikeList(final long uSeqId, final ArrayList<MikeUserInfo> vctMikeUsers) {
        this.uSeqId = 0L;
        this.vctMikeUsers = null;
        this.uSeqId = uSeqId;
        this.vctMikeUsers = vctMikeUsers;
    }

    public FrontMikeList() {
        this.vctMikeUsers = null;
        this.uSeqId = 0L;
    }

    public long uSeqId;
    public ArrayList<MikeUserInfo> vctMikeUsers;
}
