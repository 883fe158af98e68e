/*
 * Request for a room's editable data, identified by a room id and a show id on JCE tags 0 and 1.
 * Each string is written only when non-null, and readFrom reads both back as optional strings.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetModifyDataReq extends JceStruct {

    private static final long serialVersionUID = 0;

    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";

    public GetModifyDataReq() {

    }

    public GetModifyDataReq(
            String strRoomId,
            String strShowId
    ) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    /**
     * strShowId keeps its empty-string default, which writeTo still sends because only null is
     * skipped.
     */
    public GetModifyDataReq(
            String strRoomId
    ) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream _ois_) {
        strRoomId = _ois_.readString(0, false);
        strShowId = _ois_.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _ojs_) {
        // Null strings are skipped, so a receiver may see neither tag.
        if (null != strRoomId) {
            _ojs_.write(strRoomId, 0);
        }
        if (null != strShowId) {
            _ojs_.write(strShowId, 1);
        }
    }

}
