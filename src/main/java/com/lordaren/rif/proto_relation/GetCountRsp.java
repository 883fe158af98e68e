/*
 * Holds the two counts returned by a count query: the following count in tag 0 and the follower
 * count in tag 1. Both tags are required when decoding.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCountRsp extends JceStruct {
    public long followingCount = 0L;
    public long followerCount = 0L;

    public GetCountRsp() {
    }

    public GetCountRsp(long followingCount, long followerCount) {
        this.followingCount = followingCount;
        this.followerCount = followerCount;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The order of the tags must match readFrom. Swapping tags 0 and 1 here would make the
        // reader swap the two counts.
        _os.write(this.followingCount, 0);
        _os.write(this.followerCount, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.followingCount = _is.read(followingCount, 0, true);
        this.followerCount = _is.read(followerCount, 1, true);
    }
}
