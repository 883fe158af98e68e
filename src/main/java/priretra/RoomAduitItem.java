/*
 * Record of an integer status code, a long update time and a string-to-string extension map, at
 * tags 0, 1 and 2. The two numbers are always written, and the map only when non-null. On read
 * each field is optional, and the map is decoded using the static sample map as a type template.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomAduitItem extends JceStruct
{
    public static int cache_emAduitStatus;
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public int emAduitStatus = 0;
    public long uUpdateTime = 0L;
    @Nullable
    public Map<String, String> mapExt = null;

    public RoomAduitItem()
    {
    }

    public RoomAduitItem(int emAduitStatus)
    {
        this.emAduitStatus = emAduitStatus;
    }

    public RoomAduitItem(int emAduitStatus, long uUpdateTime)
    {
        this.emAduitStatus = emAduitStatus;
        this.uUpdateTime = uUpdateTime;
    }

    public RoomAduitItem(int emAduitStatus, long uUpdateTime, Map<String, String> mapExt)
    {
        this.emAduitStatus = emAduitStatus;
        this.uUpdateTime = uUpdateTime;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.emAduitStatus = _is.read(this.emAduitStatus, 0, false);
        this.uUpdateTime = _is.read(this.uUpdateTime, 1, false);
        // The one empty-string pair added in the static block tells the reader to decode both the
        // keys and the values of tag 2 as strings.
        this.mapExt = (Map<String, String>) _is.read(cache_mapExt, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.emAduitStatus, 0);
        _os.write(this.uUpdateTime, 1);
        if (null != this.mapExt) {
            _os.write(this.mapExt, 2);
        }
    }

    static {
        cache_mapExt.put("", "");
    }
}
