/*
 * Response holding a map from string keys to RoomAduitItem records at tag 0. The map is skipped
 * when null and read back as optional.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTownAduitStatusRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static Map<String, RoomAduitItem> cache_mapRoomAduitItems = new HashMap<>();
    @Nullable
    public Map<String, RoomAduitItem> mapRoomAduitItems = null;

    public GetTownAduitStatusRsp()
    {
    }

    public GetTownAduitStatusRsp(Map<String, RoomAduitItem> mapRoomAduitItems)
    {
        this.mapRoomAduitItems = mapRoomAduitItems;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.mapRoomAduitItems) {
            _os.write(this.mapRoomAduitItems, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.mapRoomAduitItems = (Map<String, RoomAduitItem>) _is.read(cache_mapRoomAduitItems, 0, false);
    }

    static {
        // The single sample entry supplies both the key type and the value type for decoding. Each
        // value is then decoded as a RoomAduitItem through its own tags 0 to 2.
        cache_mapRoomAduitItems.put("", new RoomAduitItem());
    }
}
