/*
 * Response pairing a result code (tag 0) with a balance (tag 1). Both are always written, and
 * readFrom falls back to the current field values for missing tags.
 */
package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryBalanceRsp extends JceStruct {
    public int iRet = 0;
    public long lBalance = 0;

    @Override
    public void readFrom(JceInputStream _is) {
        this.iRet = _is.read(this.iRet, 0, false);
        this.lBalance = _is.read(this.lBalance, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRet, 0);
        _os.write(this.lBalance, 1);
    }

    public QueryBalanceRsp() {
        iRet = 0;
        lBalance = 0;
    }

    /**
     * The zeroing lines are overwritten right after, so the object holds exactly iRet_ and
     * lBalance_.
     */
    public QueryBalanceRsp(int iRet_, long lBalance_) {
        this.iRet = 0;
        this.lBalance = 0;
        this.iRet = iRet_;
        this.lBalance = lBalance_;
    }
}
