/*
 * Request carrying a room id and a custom configuration string as JCE tags 0 and 1. writeTo writes
 * each string only when it is non-null, and readFrom reads both back as optional strings.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPortalRoomReq extends JceStruct {

    private static final long serialVersionUID = 0;

    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strCustomConf = "";

    public GetPortalRoomReq() {

    }

    public GetPortalRoomReq(
            String strRoomId,
            String strCustomConf
    ) {
        this.strRoomId = strRoomId;
        this.strCustomConf = strCustomConf;
    }

    /**
     * strCustomConf keeps its empty-string default and is still written, since only null values
     * are skipped.
     */
    public GetPortalRoomReq(
            String strRoomId
    ) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream _ois_) {
        // Both tags are optional, so an input with only tag 0 leaves whatever the stream returns
        // for the missing tag in strCustomConf.
        strRoomId = _ois_.readString(0, false);
        strCustomConf = _ois_.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _ojs_) {
        if (null != strRoomId) {
            _ojs_.write(strRoomId, 0);
        }
        if (null != strCustomConf) {
            _ojs_.write(strCustomConf, 1);
        }
    }

}
