/*
 * Answers a remove-follower request with one uid in required JCE tag 0. writeTo and readFrom must
 * keep that tag.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 移除粉丝回包
 */
public final class RmFanRsp extends JceStruct {
    /**
     * 用户ID
     */
    public long uid = 0L;

    public RmFanRsp() {
    }

    public RmFanRsp(long uid) {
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
