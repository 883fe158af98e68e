/*
 * Response to a charge-token request, holding a token, a jump schema, a first-charge flag, an
 * error message and a jump type under tags 0 to 4. The three strings are written only when
 * non-null, while the boolean and the int are always written. readFrom follows the same tag order.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GenerateChargeTokenRsp extends JceStruct {
    public String strChargeToken = "";
    public String strJumpSchema = "";
    public boolean bIsFirstCharge = false;
    public String strErrMsg = "";
    public int iJumpType = 0;

    public final void readFrom(JceInputStream jceInputStream) {
        this.strChargeToken = jceInputStream.readString(0, false);
        this.strJumpSchema = jceInputStream.readString(1, false);
        // The boolean is read with its current value as the fallback, so a fresh object reads a
        // missing tag 2 as false.
        this.bIsFirstCharge = jceInputStream.read(this.bIsFirstCharge, 2, false);
        this.strErrMsg = jceInputStream.readString(3, false);
        this.iJumpType = jceInputStream.read(this.iJumpType, 4, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        if (this.strChargeToken != null) {
            jceOutputStream.write(this.strChargeToken, 0);
        }
        if (this.strJumpSchema != null) {
            jceOutputStream.write(this.strJumpSchema, 1);
        }
        jceOutputStream.write(this.bIsFirstCharge, 2);
        if (this.strErrMsg != null) {
            jceOutputStream.write(this.strErrMsg, 3);
        }
        jceOutputStream.write(this.iJumpType, 4);
    }

    public GenerateChargeTokenRsp() {
        strChargeToken = "";
        strJumpSchema = "";
        bIsFirstCharge = false;
        strErrMsg = "";
        iJumpType = 0;
    }

    /**
     * Arguments are stored as given; passing null for any of the strings makes writeTo omit that
     * tag.
     */
    public GenerateChargeTokenRsp(String _strChargeToken, String _strJumpSchema, boolean _bIsFirstCharge, String _strErrMsg, int _iJumpType) {
        strChargeToken = _strChargeToken;
        strJumpSchema = _strJumpSchema;
        bIsFirstCharge = _bIsFirstCharge;
        strErrMsg = _strErrMsg;
        iJumpType = _iJumpType;
    }
}
