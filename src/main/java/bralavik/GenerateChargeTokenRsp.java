/*
 * Holds a token string, a jump schema string, a boolean flag, an error message and an int jump
 * type, encoded as JCE tags 0 to 4. Strings are nullable and skipped on write when null, while the
 * boolean and the int are written every time. readFrom treats all five tags as optional.
 */
package bralavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GenerateChargeTokenRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strChargeToken = "";
    @Nullable
    public String strJumpSchema = "";
    public boolean bIsFirstCharge = false;
    @Nullable
    public String strErrMsg = "";
    public int iJumpType = 0;

    public GenerateChargeTokenRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strChargeToken = jceInputStream.readString(0, false);
        this.strJumpSchema = jceInputStream.readString(1, false);
        // The flag's current value is passed as the default, so a missing tag 2 leaves it false on
        // a freshly built object.
        this.bIsFirstCharge = jceInputStream.read(this.bIsFirstCharge, 2, false);
        this.strErrMsg = jceInputStream.readString(3, false);
        this.iJumpType = jceInputStream.read(this.iJumpType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strChargeToken != null) {
            jceOutputStream.write(this.strChargeToken, 0);
        }
        if (this.strJumpSchema != null) {
            jceOutputStream.write(this.strJumpSchema, 1);
        }
        // The boolean sits between nullable strings, but tags rather than positions identify
        // fields, so skipping tag 1 or tag 3 does not shift tag 2 or tag 4.
        jceOutputStream.write(this.bIsFirstCharge, 2);
        if (this.strErrMsg != null) {
            jceOutputStream.write(this.strErrMsg, 3);
        }
        // iJumpType is written even when it is 0, so this writer always emits tag 4.
        jceOutputStream.write(this.iJumpType, 4);
    }

    public GenerateChargeTokenRsp(String strChargeToken) {
        this.strChargeToken = "";
        this.strJumpSchema = "";
        this.bIsFirstCharge = false;
        this.strErrMsg = "";
        this.iJumpType = 0;
        this.strChargeToken = strChargeToken;
    }

    public GenerateChargeTokenRsp(String strChargeToken, String strJumpSchema) {
        this.strChargeToken = "";
        this.strJumpSchema = "";
        this.bIsFirstCharge = false;
        this.strErrMsg = "";
        this.iJumpType = 0;
        this.strChargeToken = strChargeToken;
        this.strJumpSchema = strJumpSchema;
    }

    public GenerateChargeTokenRsp(String strChargeToken, String strJumpSchema, boolean bIsFirstCharge) {
        this.strChargeToken = "";
        this.strJumpSchema = "";
        this.bIsFirstCharge = false;
        this.strErrMsg = "";
        this.iJumpType = 0;
        this.strChargeToken = strChargeToken;
        this.strJumpSchema = strJumpSchema;
        this.bIsFirstCharge = bIsFirstCharge;
    }

    public GenerateChargeTokenRsp(String strChargeToken, String strJumpSchema, boolean bIsFirstCharge, String strErrMsg) {
        this.strChargeToken = "";
        this.strJumpSchema = "";
        this.bIsFirstCharge = false;
        this.strErrMsg = "";
        this.iJumpType = 0;
        this.strChargeToken = strChargeToken;
        this.strJumpSchema = strJumpSchema;
        this.bIsFirstCharge = bIsFirstCharge;
        this.strErrMsg = strErrMsg;
    }

    /**
     * This is the full constructor, and each shorter one sets a leading subset of these arguments;
     * for example, new GenerateChargeTokenRsp("tok", "s", true) leaves strErrMsg as "" and
     * iJumpType as 0.
     */
    public GenerateChargeTokenRsp(String strChargeToken, String strJumpSchema, boolean bIsFirstCharge, String strErrMsg, int iJumpType) {
        this.strChargeToken = "";
        this.strJumpSchema = "";
        this.bIsFirstCharge = false;
        this.strErrMsg = "";
        this.iJumpType = 0;
        this.strChargeToken = strChargeToken;
        this.strJumpSchema = strJumpSchema;
        this.bIsFirstCharge = bIsFirstCharge;
        this.strErrMsg = strErrMsg;
        this.iJumpType = iJumpType;
    }
}
