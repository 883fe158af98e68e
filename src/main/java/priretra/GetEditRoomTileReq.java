/*
 * Request that asks for a room's editable tile data by room id, a query attribute and a unique
 * key, carried as JCE tags 0, 1 and 2. writeTo always writes queryAttr and writes each string only
 * when it is non-null, and readFrom reads the same tags back.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetEditRoomTileReq extends JceStruct {

    private static final long serialVersionUID = 0;
    public static int cache_queryAttr;

    @Nullable
    public String strRoomId = "";
    public int queryAttr = 0;
    @Nullable
    public String strUniqKey = "";

    public GetEditRoomTileReq() {

    }

    public GetEditRoomTileReq(
            String strRoomId,
            int queryAttr,
            String strUniqKey
    ) {
        this.strRoomId = strRoomId;
        this.queryAttr = queryAttr;
        this.strUniqKey = strUniqKey;
    }

    public GetEditRoomTileReq(
            String strRoomId,
            int queryAttr
    ) {
        this.strRoomId = strRoomId;
        this.queryAttr = queryAttr;
    }

    /**
     * queryAttr stays 0 and strUniqKey stays an empty string, which writeTo still sends because it
     * is not null.
     */
    public GetEditRoomTileReq(
            String strRoomId
    ) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream _ois_) {
        // The string reads take no fallback, while the queryAttr read passes the current value, so
        // a missing tag 1 leaves queryAttr unchanged.
        strRoomId = _ois_.readString(0, false);
        queryAttr = _ois_.read(queryAttr, 1, false);
        strUniqKey = _ois_.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _ojs_) {
        // A null strRoomId is simply left out, so tag 0 is absent from the output rather than an
        // error.
        if (null != strRoomId) {
            _ojs_.write(strRoomId, 0);
        }
        _ojs_.write(queryAttr, 1);
        if (null != strUniqKey) {
            _ojs_.write(strUniqKey, 2);
        }
    }

}
