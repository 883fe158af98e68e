/*
 * Request holding a single room id string at tag 0, left out of the output when null and read back
 * as an optional field.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTownInfoReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId = "";

    public GetTownInfoReq()
    {
    }

    public GetTownInfoReq(String strRoomId)
    {
        this.strRoomId = strRoomId;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Uses the same tag 0 as writeTo. A peer using a different tag would not find the id.
        this.strRoomId = _is.readString(0, false);
    }
}
