/*
 * Carries an identity check of three strings, name, idCard and phoneNo, on JCE tags 0 to 2, plus
 * an int userType at tag 3 and a string appid at tag 4. readFrom and writeTo handle the tags in
 * that order, and each constructor presets a leading run of fields.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetThreeElementReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String name = "";
    @Nullable
    public String idCard = "";
    @Nullable
    public String phoneNo = "";
    public int userType = 0;
    /**
     * Unlike the int iAppid in the other requests here, the app id in this struct is a string and
     * is encoded as one at tag 4.
     */
    @Nullable
    public String appid = "";

    public GetThreeElementReq() {
    }

    public GetThreeElementReq(String name) {
        this.name = name;
    }

    public GetThreeElementReq(String name, String idCard) {
        this.name = name;
        this.idCard = idCard;
    }

    public GetThreeElementReq(String name, String idCard, String phoneNo) {
        this.name = name;
        this.idCard = idCard;
        this.phoneNo = phoneNo;
    }

    public GetThreeElementReq(String name, String idCard, String phoneNo, int userType) {
        this.name = name;
        this.idCard = idCard;
        this.phoneNo = phoneNo;
        this.userType = userType;
    }

    public GetThreeElementReq(String name, String idCard, String phoneNo, int userType, String appid) {
        this.name = name;
        this.idCard = idCard;
        this.phoneNo = phoneNo;
        this.userType = userType;
        this.appid = appid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // Only userType passes a fallback, its current value; each string field is replaced by
        // whatever readString returns, even when its tag is missing.
        this.name = inputStream.readString(0, false);
        this.idCard = inputStream.readString(1, false);
        this.phoneNo = inputStream.readString(2, false);
        this.userType = inputStream.readInt(this.userType, 3, false);
        this.appid = inputStream.readString(4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        // Every null string is skipped and its tag is omitted, while userType at tag 3 is always
        // written, so an instance with all strings null still encodes tag 3.
        String name = this.name;
        if (name != null) {
            outputStream.writeString(name, 0);
        }
        String idCard = this.idCard;
        if (idCard != null) {
            outputStream.writeString(idCard, 1);
        }
        String phoneNo = this.phoneNo;
        if (phoneNo != null) {
            outputStream.writeString(phoneNo, 2);
        }
        outputStream.writeInt(this.userType, 3);
        String appid = this.appid;
        if (appid != null) {
            outputStream.writeString(appid, 4);
        }
    }
}
