/*
 * Asks for a user's follower and following counts, with the uid as required tag 0 and the app id
 * as tag 1.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 获取粉丝数与关注数
 */
public final class GetCountReq extends JceStruct {
    /**
     * 用户ID
     */
    public long uid = 0L;
    /**
     * appid
     */
    public int appId = 0;

    public static int cache_appId;

    public GetCountReq() {
    }

    public GetCountReq(long uid, int appId) {
        this.uid = uid;
        this.appId = appId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(appId, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(uid, 0, true);
        // Optional read: when tag 1 is missing, appId keeps its prior value, 0 for a new instance.
        this.appId = _is.read(this.appId, 1, false);
    }
}
