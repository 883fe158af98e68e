/*
 * Id-and-name pair for a project type, with the id at tag 0 and the name at tag 1. It is the
 * element type of vecProjectTypeInfo in the basic configuration response.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterProjectTypeInfo extends JceStruct {
    public long uProjectTypeId = 0L;
    public String strProjectTypeName = "";

    public SettlementCenterProjectTypeInfo() {
    }

    public SettlementCenterProjectTypeInfo(long uProjectTypeId, String strProjectTypeName) {
        this.uProjectTypeId = uProjectTypeId;
        this.strProjectTypeName = strProjectTypeName;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The id is written even when it is 0, while a null name leaves tag 1 absent.
        _os.write(this.uProjectTypeId, 0);
        if (null != this.strProjectTypeName) {
            _os.write(this.strProjectTypeName, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag numbers must mirror writeTo, or the id and the name land in the wrong fields.
        this.uProjectTypeId = _is.read(this.uProjectTypeId, 0, false);
        this.strProjectTypeName = _is.readString(1, false);
    }
}
