/*
 * Response mapping integer keys to ObjectPrototype records at tag 0. The map is skipped on write
 * when null and read back as optional.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

import solrelor.ObjectPrototype;

public final class GetWallInfoRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static Map<Integer, ObjectPrototype> cache_mapWall = new HashMap<>();
    @Nullable
    public Map<Integer, ObjectPrototype> mapWall = null;

    public GetWallInfoRsp()
    {
    }

    public GetWallInfoRsp(Map<Integer, ObjectPrototype> mapWall)
    {
        this.mapWall = mapWall;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.mapWall) {
            _os.write(this.mapWall, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.mapWall = (Map<Integer, ObjectPrototype>) _is.read(cache_mapWall, 0, false);
    }

    static {
        // One sample entry with key 0 gives the reader an Integer key type and an ObjectPrototype
        // value type for decoding. Only the types of this entry matter, not its values.
        cache_mapWall.put(0, new ObjectPrototype());
    }
}
