/*
 * Answers an unfollow request with a single uid, written and read as required JCE tag 0. Both
 * methods must keep that tag.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 取消关注回包
 */
public final class CancelFollowRsp extends JceStruct {
    /**
     * 用户ID
     */
    public long uid = 0L;

    public CancelFollowRsp() {
    }

    public CancelFollowRsp(long uid) {
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(uid, 0, true);
    }
}
