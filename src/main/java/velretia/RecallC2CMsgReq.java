/*
 * Request record with three strings, From_Account, To_Account and MsgKey, at JCE tags 0, 1 and 2;
 * readFrom and writeTo use the same mapping. The constructors fill fields from left to right and
 * leave any field not given as an empty string.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RecallC2CMsgReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public RecallC2CMsgReq() {
        this.From_Account = "";
        this.To_Account = "";
        this.MsgKey = "";
    }

    @Nullable
    public String From_Account;

    @Nullable
    public String To_Account;

    @Nullable
    public String MsgKey;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.From_Account = jceInputStream.readString(0, false);
        this.To_Account = jceInputStream.readString(1, false);
        this.MsgKey = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.From_Account) {
            jceOutputStream.write(this.From_Account, 0);
        }
        if (null != this.To_Account) {
            jceOutputStream.write(this.To_Account, 1);
        }
        if (null != this.MsgKey) {
            jceOutputStream.write(this.MsgKey, 2);
        }
    }

    public RecallC2CMsgReq(String From_Account) {
        this.To_Account = "";
        this.MsgKey = "";
        this.From_Account = From_Account;
    }

    public RecallC2CMsgReq(String From_Account, String To_Account) {
        this.MsgKey = "";
        this.From_Account = From_Account;
        this.To_Account = To_Account;
    }

    public RecallC2CMsgReq(String From_Account, String To_Account, String MsgKey) {
        this.From_Account = From_Account;
        this.To_Account = To_Account;
        this.MsgKey = MsgKey;
    }
}
