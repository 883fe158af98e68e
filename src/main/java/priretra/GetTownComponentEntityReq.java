/*
 * Request naming a room and a component entity by two string ids, written at tags 0 and 1 and read
 * back from the same tags. Either id is omitted from the output when null.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTownComponentEntityReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strComponentEntityId = "";

    public GetTownComponentEntityReq()
    {
    }

    public GetTownComponentEntityReq(String strRoomId)
    {
        this.strRoomId = strRoomId;
    }

    public GetTownComponentEntityReq(String strRoomId, String strComponentEntityId)
    {
        this.strRoomId = strRoomId;
        this.strComponentEntityId = strComponentEntityId;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Both strings are read as optional, so a message carrying only the room id still decodes.
        // The tags must match the ones writeTo uses.
        this.strRoomId = _is.readString(0, false);
        this.strComponentEntityId = _is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 0);
        }
        if (null != this.strComponentEntityId) {
            _os.write(this.strComponentEntityId, 1);
        }
    }
}
