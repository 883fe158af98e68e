/*
 * Request carrying a list of room ids at tag 0, omitted when null and decoded as an optional
 * string list.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTownAduitStatusReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_vecRoomId = new ArrayList<>();
    @Nullable
    public ArrayList<String> vecRoomId = null;

    public GetTownAduitStatusReq()
    {
    }

    public GetTownAduitStatusReq(ArrayList<String> vecRoomId)
    {
        this.vecRoomId = vecRoomId;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.vecRoomId) {
            _os.write(this.vecRoomId, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.vecRoomId = (ArrayList<String>) _is.read(cache_vecRoomId, 0, false);
    }

    static {
        // Seeds the template list with one string so the reader decodes tag 0 as a list of
        // strings. An empty template would leave it no element type.
        cache_vecRoomId.add("");
    }
}
