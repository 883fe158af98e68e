/*
 * Carries six JCE fields on tags 0 to 5: an int result code, an error message, an int app id, a
 * face-ID token string, an int audit flag and an int user type. readFrom reads them in ascending
 * tag order and writeTo writes them back in the same order, so the tag numbers must stay aligned
 * with the peer. Each constructor presets a prefix of the fields in tag order, and the others keep
 * their declared defaults.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFaceIDResultReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;
    @Nullable
    public String strErrMsg = "";
    public int iAppid = 0;
    @Nullable
    public String faceIdToken = "";
    public int iNeedAudit = 0;
    public int userType = 0;

    public GetFaceIDResultReq() {
    }

    public GetFaceIDResultReq(int iRet) {
        this.iRet = iRet;
    }

    public GetFaceIDResultReq(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    public GetFaceIDResultReq(int iRet, String strErrMsg, int iAppid) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
        this.iAppid = iAppid;
    }

    public GetFaceIDResultReq(int iRet, String strErrMsg, int iAppid, String faceIdToken) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
        this.iAppid = iAppid;
        this.faceIdToken = faceIdToken;
    }

    public GetFaceIDResultReq(int iRet, String strErrMsg, int iAppid, String faceIdToken, int iNeedAudit) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
        this.iAppid = iAppid;
        this.faceIdToken = faceIdToken;
        this.iNeedAudit = iNeedAudit;
    }

    public GetFaceIDResultReq(int iRet, String strErrMsg, int iAppid, String faceIdToken, int iNeedAudit, int userType) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
        this.iAppid = iAppid;
        this.faceIdToken = faceIdToken;
        this.iNeedAudit = iNeedAudit;
        this.userType = userType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // The int fields at tags 0, 2, 4 and 5 pass their current values as fallbacks, so a
        // missing tag keeps the default or constructor value, while the strings at tags 1 and 3
        // take what the stream returns for an absent tag.
        this.iRet = inputStream.readInt(this.iRet, 0, false);
        this.strErrMsg = inputStream.readString(1, false);
        this.iAppid = inputStream.readInt(this.iAppid, 2, false);
        this.faceIdToken = inputStream.readString(3, false);
        this.iNeedAudit = inputStream.readInt(this.iNeedAudit, 4, false);
        this.userType = inputStream.readInt(this.userType, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        // All four ints are always written. strErrMsg and faceIdToken are written only when
        // non-null, so a null token omits tag 3 and the reader then falls back for it.
        outputStream.writeInt(this.iRet, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            outputStream.writeString(strErrMsg, 1);
        }
        outputStream.writeInt(this.iAppid, 2);
        String faceIdToken = this.faceIdToken;
        if (faceIdToken != null) {
            outputStream.writeString(faceIdToken, 3);
        }
        outputStream.writeInt(this.iNeedAudit, 4);
        outputStream.writeInt(this.userType, 5);
    }
}
