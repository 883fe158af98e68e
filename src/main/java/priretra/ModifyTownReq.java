/*
 * Request pairing a room id and a show id with a Town record, written at tags 0, 1 and 2 in that
 * order and read back from the same tags. Each of the three fields is left out of the output when
 * null. All three are optional on read, so a message may carry any subset of them.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import solrelor.Town;

public final class ModifyTownReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Template Town built in the static block. readFrom passes it to the reader so that tag 2 is
     * decoded as a Town.
     */
    public static Town cache_stTownInfo;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public Town stTownInfo = null;

    public ModifyTownReq()
    {
    }

    public ModifyTownReq(String strRoomId)
    {
        this.strRoomId = strRoomId;
    }

    public ModifyTownReq(String strRoomId, String strShowId)
    {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public ModifyTownReq(String strRoomId, String strShowId, Town stTownInfo)
    {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.stTownInfo = stTownInfo;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.strRoomId = _is.readString(0, false);
        this.strShowId = _is.readString(1, false);
        this.stTownInfo = (Town) _is.read(cache_stTownInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 0);
        }
        if (null != this.strShowId) {
            _os.write(this.strShowId, 1);
        }
        if (null != this.stTownInfo) {
            _os.write(this.stTownInfo, 2);
        }
    }

    static {
        cache_stTownInfo = new Town();
    }
}
