/*
 * Returns one page of followed users as UserInfo records, a hasMore flag in tag 1 and a paging
 * cursor in tag 2. The list and the flag are required when decoding and the cursor is optional, so
 * writeTo guards only the cursor against null.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 获取关注列表
 */
public final class GetFollowListRsp extends JceStruct {
    /**
     * 关注列表
     */
    public ArrayList<UserInfo> followList = null;
    /**
     * 是否还有更多数据
     */
    public boolean hasMore = false;
    /**
     * 翻页cursor
     */
    public String cursor = "";

    /**
     * One default UserInfo lets the decoder build UserInfo elements for the list in tag 0. It is
     * shared by all instances.
     */
    public static ArrayList<UserInfo> cache_followList;

    static {
        cache_followList = new ArrayList<UserInfo>();
        UserInfo v = new UserInfo();
        cache_followList.add(v);
    }

    public GetFollowListRsp() {
    }

    public GetFollowListRsp(ArrayList<UserInfo> followList, boolean hasMore,
                            String cursor) {
        this.followList = followList;
        this.hasMore = hasMore;
        this.cursor = cursor;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(followList, 0);
        _os.write(hasMore, 1);
        if (null != cursor) {
            _os.write(cursor, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each list element is decoded through UserInfo's own readFrom, so its tags 0 and 1 apply
        // inside this field.
        this.followList = (ArrayList<UserInfo>) _is.read(
            cache_followList, 0, true);
        this.hasMore = _is.read(hasMore, 1, true);
        this.cursor = _is.readString(2, false);
    }
}
