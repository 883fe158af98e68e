/*
 * Asks for one page of the users who follow uid. The uid is required tag 0. Page size, paging
 * cursor and app id are optional tags 1 to 3, so decoding needs only the uid.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 获取粉丝列表
 */
public final class GetFollowerListReq extends JceStruct {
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

    public GetFollowerListReq() {
    }

    public GetFollowerListReq(long uid, int pageSize, String cursor, int appId) {
        this.uid = uid;
        this.pageSize = pageSize;
        this.cursor = cursor;
        this.appId = appId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(pageSize, 1);
        // When cursor is null, tag 2 is skipped. The reader tolerates this because it reads that
        // tag as optional.
        if (null != cursor) {
            _os.write(cursor, 2);
        }
        _os.write(appId, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(uid, 0, true);
        this.pageSize = _is.read(this.pageSize, 1, false);
        // readString takes no default value. Only tags 1 and 3 fall back to the field's current
        // value when they are absent.
        this.cursor = _is.readString(2, false);
        this.appId = _is.read(this.appId, 3, false);
    }
}
