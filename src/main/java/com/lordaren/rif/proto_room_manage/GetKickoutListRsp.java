/*
 * Paged list response with a long total at tag 0, a long next page index at tag 1 and a list of
 * KickoutDetailInfo entries at tag 2. The two methods share that tag order. A static list holding
 * one default element tells the reader what type the list elements are.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetKickoutListRsp extends JceStruct {
    public static ArrayList<KickoutDetailInfo> cache_users;
    public long lNextPageIndex = 0;
    public long lTotal = 0;
    public ArrayList<KickoutDetailInfo> users = null;

    static {
        // Seeding the cache list with one new KickoutDetailInfo gives the reader a sample element
        // for decoding tag 2.
        ArrayList<KickoutDetailInfo> cacheList = new ArrayList<>();
        cache_users = cacheList;
        cacheList.add(new KickoutDetailInfo());
    }

    public GetKickoutListRsp() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.lTotal = jceInputStream.read(this.lTotal, 0, false);
        this.lNextPageIndex = jceInputStream.read(this.lNextPageIndex, 1, false);
        // The decoded list is cast to ArrayList and replaces the users field outright.
        this.users = (ArrayList) jceInputStream.read(cache_users, 2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lTotal, 0);
        jceOutputStream.write(this.lNextPageIndex, 1);
        ArrayList<KickoutDetailInfo> users = this.users;
        // Only the list is optional in the output: when it is null, tag 2 is not written, while
        // both longs are always written.
        if (users != null) {
            jceOutputStream.write(users, 2);
        }
    }

    public GetKickoutListRsp(long lTotal, long lNextPageIndex, ArrayList<KickoutDetailInfo> users) {
        this.lTotal = lTotal;
        this.lNextPageIndex = lNextPageIndex;
        this.users = users;
    }
}
