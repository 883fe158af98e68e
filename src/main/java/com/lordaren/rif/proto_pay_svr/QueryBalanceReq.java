/*
 * Request carrying the user id to query (tag 0) and a platform code (tag 1). Both are plain
 * numbers, so writeTo always emits both tags, and readFrom keeps the current value of any tag that
 * is absent.
 */
package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryBalanceReq extends JceStruct {
    public static int cache_emPlat;

    public long lQueryUid = 0;
    public int emPlat = 0;

    @Override
    public void readFrom(JceInputStream _is) {
        this.lQueryUid = _is.read(this.lQueryUid, 0, false);
        this.emPlat = _is.read(this.emPlat, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lQueryUid, 0);
        _os.write(this.emPlat, 1);
    }

    public QueryBalanceReq() {
        this.lQueryUid = 0;
        this.emPlat = 0;
    }

    /**
     * The fields are reset to 0 and then overwritten by the arguments, so the result equals the
     * arguments.
     */
    public QueryBalanceReq(long lQueryUid_, int emPlat_) {
        this.lQueryUid = 0;
        this.emPlat = 0;
        this.lQueryUid = lQueryUid_;
        this.emPlat = emPlat_;
    }
}
