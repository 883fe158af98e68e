/*
 * Carries four optional string fields, which writeTo encodes under tags 0 to 3 and readFrom
 * decodes from the same tags. The two methods must keep identical tag numbers, or one side cannot
 * read what the other wrote. Every field starts as an empty string, and the constructors fill
 * fields in tag order.
 */
package caltenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExitVideoComponentReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strComponentId = "";
    @Nullable
    public String strMikeId = "";
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strUid = "";

    public ExitVideoComponentReq() {
    }

    /**
     * Constructor parameters follow tag order: room, then mike, then component, then uid. Any
     * field not passed keeps its empty-string default.
     */
    public ExitVideoComponentReq(@Nullable String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public ExitVideoComponentReq(@Nullable String strRoomId, @Nullable String strMikeId) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
    }

    public ExitVideoComponentReq(@Nullable String strRoomId, @Nullable String strMikeId, @Nullable String strComponentId) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strComponentId = strComponentId;
    }

    public ExitVideoComponentReq(@Nullable String strRoomId, @Nullable String strMikeId, @Nullable String strComponentId, @Nullable String strUid) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strComponentId = strComponentId;
        this.strUid = strUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strMikeId = jceInputStream.readString(1, false);
        this.strComponentId = jceInputStream.readString(2, false);
        this.strUid = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is skipped and no tag is written for it, but an empty string is still
        // written. Example: new ExitVideoComponentReq("r", null) writes "r" at tag 0, omits tag 1,
        // and writes empty strings at tags 2 and 3.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.write(strMikeId, 1);
        }
        String strComponentId = this.strComponentId;
        if (strComponentId != null) {
            jceOutputStream.write(strComponentId, 2);
        }
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 3);
        }
    }
}
