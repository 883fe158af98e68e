/*
 * Requests a face-ID token with two ints: an app id at JCE tag 0 and a user type at tag 1. Each is
 * read with its current value as fallback.
 */
package bradeza;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFaceIdTokenReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iAppid = 0;
    public int userType = 0;

    public GetFaceIdTokenReq() {
    }

    public GetFaceIdTokenReq(int iAppid) {
        this.iAppid = iAppid;
    }

    public GetFaceIdTokenReq(int iAppid, int userType) {
        this.iAppid = iAppid;
        this.userType = userType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        this.iAppid = inputStream.readInt(this.iAppid, 0, false);
        this.userType = inputStream.readInt(this.userType, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        // Both values are primitives and are always written, so a default instance encodes two
        // zeros.
        outputStream.writeInt(this.iAppid, 0);
        outputStream.writeInt(this.userType, 1);
    }
}
