/*
 * Response holding a single room id on JCE tag 0, written only when it is non-null and read back
 * as an optional string.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPortalRoomRsp extends JceStruct {

    private static final long serialVersionUID = 0;

    @Nullable
    public String strRoomId = "";

    public GetPortalRoomRsp() {

    }

    public GetPortalRoomRsp(
            String strRoomId
    ) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream _ois_) {
        strRoomId = _ois_.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _ojs_) {
        // A null strRoomId produces an empty output with no tags.
        if (null != strRoomId) {
            _ojs_.write(strRoomId, 0);
        }
    }

}
