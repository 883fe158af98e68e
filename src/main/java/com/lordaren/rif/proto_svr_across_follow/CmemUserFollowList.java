/*
 * Holds a list of user IDs under JCE tag 0, and the static cache_lUids carries one Long sample so
 * that readFrom can decode the tag as a list of Long.
 */
package com.lordaren.rif.proto_svr_across_follow;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

// jce 用户关注列表结构
public final class CmemUserFollowList extends JceStruct {

    public ArrayList<Long> lUids;
    public static ArrayList<Long> cache_lUids = new ArrayList<>();

    static {
        cache_lUids.add(Long.valueOf(0L));
    }

    /**
     * The list starts null, so a default instance writes nothing at all.
     */
    public CmemUserFollowList() {
        this.lUids = null;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.lUids != null) {
            jceoutputstream.writeList(this.lUids, 0);
        }
    }

    public CmemUserFollowList(ArrayList<Long> lUids) {
        this.lUids = lUids;
    }

    @Override
    public void readFrom(JceInputStream jcereadstream) {
        this.lUids = (ArrayList) jcereadstream.readValue(cache_lUids, 0, false);
    }
}
