/*
 * Response holding an anchor id, a room id, a room type and a schema string as JCE tags 0 to 3.
 * writeTo and readFrom handle the tags in matching order.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvTransInviteCodeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    //anchorId
    public long uAnchorId = 0L;

    //房间id
    @Nullable
    public String strRoomId = "";

    //采用该房间的房型
    public long uRoomType = 0L;

    //跳转schema
    @Nullable
    public String strSchema = "";

    public UnifiedKtvTransInviteCodeRsp() {

    }

    public UnifiedKtvTransInviteCodeRsp(long uAnchorId) {
        this.uAnchorId = uAnchorId;
    }

    public UnifiedKtvTransInviteCodeRsp(long uAnchorId, String strRoomId) {
        this.uAnchorId = uAnchorId;
        this.strRoomId = strRoomId;
    }

    public UnifiedKtvTransInviteCodeRsp(long uAnchorId, String strRoomId, long uRoomType) {
        this.uAnchorId = uAnchorId;
        this.strRoomId = strRoomId;
        this.uRoomType = uRoomType;
    }

    /**
     * Sets all four fields; the shorter overloads fill fields from tag 0 onward and leave the rest
     * at zero or empty.
     */
    public UnifiedKtvTransInviteCodeRsp(long uAnchorId, String strRoomId, long uRoomType, String strSchema) {
        this.uAnchorId = uAnchorId;
        this.strRoomId = strRoomId;
        this.uRoomType = uRoomType;
        this.strSchema = strSchema;
    }

    /**
     * The longs at tags 0 and 2 are always written, while the strings at tags 1 and 3 are written
     * only when non-null, so those two tags may be absent from the output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uAnchorId, 0);
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 1);
        }
        _os.write(this.uRoomType, 2);
        if (null != this.strSchema) {
            _os.write(this.strSchema, 3);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.uAnchorId = _is.read(this.uAnchorId, 0, false);
        this.strRoomId = _is.readString(1, false);
        this.uRoomType = _is.read(this.uRoomType, 2, false);
        this.strSchema = _is.readString(3, false);
    }
}
