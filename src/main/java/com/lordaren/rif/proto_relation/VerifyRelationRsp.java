/*
 * Returns the relation between two users as a single byte flag in required JCE tag 0. The field is
 * written and read as a byte.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class VerifyRelationRsp extends JceStruct {
    /**
     * 关系标志
     */
    public byte flag = 0;

    public VerifyRelationRsp() {
    }

    public VerifyRelationRsp(byte flag) {
        this.flag = flag;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.flag, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.flag = _is.read(flag, 0, true);
    }
}
