/*
 * Paged list response with a long total at tag 0, a long next page index at tag 1 and a list of
 * BanTalkDetailInfo entries at tag 2. writeTo and readFrom use the same tag order. The static list
 * seeded with one empty entry serves as the element type sample when the list is decoded.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetBanTalkListRsp extends JceStruct {
    public static ArrayList<BanTalkDetailInfo> cache_users;
    public long lNextPageIndex = 0;
    public long lTotal = 0;
    public ArrayList<BanTalkDetailInfo> users = null;

    static {
        // The one placeholder BanTalkDetailInfo tells the reader the element type of the list at
        // tag 2; the list is never returned as data.
        ArrayList<BanTalkDetailInfo> cacheList = new ArrayList<>();
        cache_users = cacheList;
        cacheList.add(new BanTalkDetailInfo());
    }

    public GetBanTalkListRsp() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.lTotal = jceInputStream.read(this.lTotal, 0, false);
        this.lNextPageIndex = jceInputStream.read(this.lNextPageIndex, 1, false);
        // The result of the read is cast to ArrayList and assigned directly, replacing any list
        // the object held before.
        this.users = (ArrayList) jceInputStream.read(cache_users, 2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lTotal, 0);
        jceOutputStream.write(this.lNextPageIndex, 1);
        ArrayList<BanTalkDetailInfo> users = this.users;
        // A null list leaves tag 2 out of the output; an empty list is not null and is still
        // written.
        if (users != null) {
            jceOutputStream.write(users, 2);
        }
    }

    public GetBanTalkListRsp(long lTotal, long lNextPageIndex, ArrayList<BanTalkDetailInfo> users) {
        this.lTotal = lTotal;
        this.lNextPageIndex = lNextPageIndex;
        this.users = users;
    }
}
