/*
 * Returns the outcome of a face-ID token request: an int code at tag 0, token and request-id
 * strings at tags 1 and 2, and a long lastPassTime at tag 3. readFrom and writeTo walk these tags
 * in the same ascending order.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFaceIdTokenRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;
    @Nullable
    public String faceIdToken = "";
    @Nullable
    public String requestId = "";
    public long lastPassTime = 0;

    public GetFaceIdTokenRsp() {
    }

    public GetFaceIdTokenRsp(int iRet) {
        this.iRet = iRet;
    }

    public GetFaceIdTokenRsp(int iRet, String faceIdToken) {
        this.iRet = iRet;
        this.faceIdToken = faceIdToken;
    }

    public GetFaceIdTokenRsp(int iRet, String faceIdToken, String requestId) {
        this.iRet = iRet;
        this.faceIdToken = faceIdToken;
        this.requestId = requestId;
    }

    public GetFaceIdTokenRsp(int iRet, String faceIdToken, String requestId, long lastPassTime) {
        this.iRet = iRet;
        this.faceIdToken = faceIdToken;
        this.requestId = requestId;
        this.lastPassTime = lastPassTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // iRet and lastPassTime fall back to their current values when their tags are missing,
        // whereas the two strings take whatever readString yields for an absent tag.
        this.iRet = inputStream.readInt(this.iRet, 0, false);
        this.faceIdToken = inputStream.readString(1, false);
        this.requestId = inputStream.readString(2, false);
        // tag 3 is read as a long, so a peer must encode it with a long-compatible type.
        this.lastPassTime = inputStream.readLong(this.lastPassTime, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        // The code and lastPassTime are always written, and each string only when it is non-null,
        // so a null token leaves tag 1 absent while tags 0 and 3 still go out.
        outputStream.writeInt(this.iRet, 0);
        String faceIdToken = this.faceIdToken;
        if (faceIdToken != null) {
            outputStream.writeString(faceIdToken, 1);
        }
        String requestId = this.requestId;
        if (requestId != null) {
            outputStream.writeString(requestId, 2);
        }
        outputStream.writeLong(this.lastPassTime, 3);
    }
}
