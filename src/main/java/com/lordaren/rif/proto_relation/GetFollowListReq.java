/*
 * Asks for one page of the users that uid follows. uid is required tag 0, and the page size,
 * paging cursor and app id are optional tags 1 to 3, so only the uid must be present to decode.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 获取关注列表
 */
public final class GetFollowListReq extends JceStruct {
    /**
     * 用户ID
     */
    public long uid = 0L;
    /**
     * 每页大小
     */
    public int pageSize = 0;
    /**
     * 翻页cursor
     */
    public String cursor = "";
    /**
     * appid
     */
    public int appId = 0;

    public static int cache_appId;

    public GetFollowListReq() {
    }

    public GetFollowListReq(long uid, int pageSize, String cursor, int appId) {
        this.uid = uid;
        this.pageSize = pageSize;
        this.cursor = cursor;
        this.appId = appId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(pageSize, 1);
        // A null cursor omits tag 2, which readFrom reads as optional.
        if (null != cursor) {
            _os.write(cursor, 2);
        }
        _os.write(appId, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(uid, 0, true);
        // Absent optional primitives keep their current values, for example pageSize stays 0 on a
        // new instance when tag 1 is missing.
        this.pageSize = _is.read(this.pageSize, 1, false);
        this.cursor = _is.readString(2, false);
        this.appId = _is.read(this.appId, 3, false);
    }
}
