/*
 * Returns one page of followers as UserInfo records, a hasMore flag and a paging cursor in tags 0
 * to 2. The list and the flag are required on read and the cursor is optional, which matches the
 * null check on the cursor alone in writeTo.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 获取粉丝列表
 */
public final class GetFollowerListRsp extends JceStruct {
    /**
     * 用户列表
     */
    public ArrayList<UserInfo> followerList = null;
    /**
     * 是否还有粉丝关系需要拉取
     */
    public boolean hasMore = false;
    /**
     * 翻页cursor
     */
    public String cursor = "";

    /**
     * A single default UserInfo tells the decoder which struct to build for each element of tag 0.
     * It is static and shared.
     */
    public static ArrayList<UserInfo> cache_followerList;

    static {
        cache_followerList = new ArrayList<UserInfo>();
        UserInfo v = new UserInfo();
        cache_followerList.add(v);
    }

    public GetFollowerListRsp() {
    }

    public GetFollowerListRsp(ArrayList<UserInfo> followerList,
                              boolean hasMore, String cursor) {
        this.followerList = followerList;
        this.hasMore = hasMore;
        this.cursor = cursor;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(followerList, 0);
        _os.write(hasMore, 1);
        if (null != cursor) {
            _os.write(cursor, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Elements are decoded with UserInfo's own readFrom, so a follower entry without a
        // timestamp still decodes.
        this.followerList = (ArrayList<UserInfo>) _is.read(
            cache_followerList, 0, true);
        this.hasMore = _is.read(hasMore, 1, true);
        this.cursor = _is.readString(2, false);
    }
}
