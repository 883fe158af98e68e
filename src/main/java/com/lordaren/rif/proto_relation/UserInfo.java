/*
 * Describes one user entry in the follow and follower list replies, with the uid as required tag 0
 * and a timestamp as optional tag 1.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserInfo extends JceStruct {
    public long uid = 0L;
    public long timestamp = 0L;

    public UserInfo() {
    }

    public UserInfo(long uid, long timestamp) {
        this.uid = uid;
        this.timestamp = timestamp;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(this.timestamp, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(uid, 0, true);
        // When tag 1 is missing, timestamp keeps its current value, 0 for a new instance.
        this.timestamp = _is.read(timestamp, 1, false);
    }
}
