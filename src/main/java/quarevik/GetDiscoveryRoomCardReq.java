/*
 * Request message with a single room id string at JCE tag 0. When strRoomId is null, writeTo
 * writes nothing at all.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetDiscoveryRoomCardReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetDiscoveryRoomCardReq() {
        this.strRoomId = "";
    }

    public GetDiscoveryRoomCardReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Copying the field into a local keeps the null check and the write on the same reference.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
    }

    @Nullable
    public String strRoomId = "";
}
