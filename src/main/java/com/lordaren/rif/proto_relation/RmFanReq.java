/*
 * Asks to remove targetUid from uid's followers, sending both ids as required tags 0 and 1 and the
 * app id as optional tag 2.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 移除粉丝请求
 */
public final class RmFanReq extends JceStruct {
    /**
     * 用户ID
     */
    public long uid = 0L;
    /**
     * 将要被移除的用户ID
     */
    public long targetUid = 0L;
    /**
     * appid
     */
    public int appId = 0;

    public static int cache_appId;

    public RmFanReq() {
    }

    public RmFanReq(long uid, long targetUid, int appId) {
        this.uid = uid;
        this.targetUid = targetUid;
        this.appId = appId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(this.targetUid, 1);
        // appId uses tag 2 here, not tag 3 as in the requests that carry extras. readFrom reads it
        // at the same tag 2.
        _os.write(appId, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(uid, 0, true);
        this.targetUid = _is.read(targetUid, 1, true);
        this.appId = _is.read(this.appId, 2, false);
    }
}
