/*
 * Request holding a single room id, written at tag 0 only when non-null and read back from the
 * same tag as optional.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTemplateInfoReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId = "";

    public GetTemplateInfoReq()
    {
    }

    public GetTemplateInfoReq(String strRoomId)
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
        // The false flag makes tag 0 optional, so input without it decodes without throwing.
        this.strRoomId = _is.readString(0, false);
    }
}
