/*
 * Asks for the follow relation between uid and targetUid. Both are sent as required tags 0 and 1,
 * and the app id as optional tag 2.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 判断两个用户之间的关注关系
 */
public final class VerifyRelationReq extends JceStruct {
    /**
     * 用户ID
     */
    public long uid = 0L;
    /**
     * 目标用户ID
     */
    public long targetUid = 0L;
    /**
     * appid
     */
    public int appId = 0;

    public static int cache_appId;

    public VerifyRelationReq() {
    }

    public VerifyRelationReq(long uid, long targetUid, int appId) {
        this.uid = uid;
        this.targetUid = targetUid;
        this.appId = appId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(this.targetUid, 1);
        // The app id is read back from tag 2 as optional, so an absent tag leaves appId at its
        // prior value.
        _os.write(appId, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(uid, 0, true);
        this.targetUid = _is.read(targetUid, 1, true);
        this.appId = _is.read(this.appId, 2, false);
    }
}
