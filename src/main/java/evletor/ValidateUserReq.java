/*
 * Request carrying an OpenID at tag 0 and an optional union id string at tag 1. The OpenID is
 * decoded as a nested struct through a static template instance, and the string is skipped on
 * write when null.
 */
package evletor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ValidateUserReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Template passed to read for tag 0. The static block creates it at class load, before any
     * readFrom call.
     */
    public static OpenID cache_stOpenID;

    @Nullable
    public OpenID stOpenID;

    @Nullable
    public String strUnionID;

    public ValidateUserReq() {
        this.stOpenID = null;
        this.strUnionID = "";
    }

    public ValidateUserReq(OpenID stOpenID) {
        this.strUnionID = "";
        this.stOpenID = stOpenID;
    }

    public ValidateUserReq(OpenID stOpenID, String strUnionID) {
        this.stOpenID = stOpenID;
        this.strUnionID = strUnionID;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write((JceStruct) this.stOpenID, 0);
        if (this.strUnionID != null) {
            jceOutputStream.write(this.strUnionID, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The nested struct is required and cast back to OpenID. strUnionID is read with the
        // required flag false.
        this.stOpenID = (OpenID) jceInputStream.read((JceStruct) cache_stOpenID, 0, true);
        this.strUnionID = jceInputStream.readString(1, false);
    }

    static {
        cache_stOpenID = new OpenID();
    }
}
