/*
 * Response carrying a string-to-string map at tag 0. writeTo skips the tag when the map is null,
 * and readFrom decodes it using the static sample map as a type template.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRoomTileRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_mapImage = new HashMap<>();
    @Nullable
    public Map<String, String> mapImage = null;

    public GetRoomTileRsp()
    {
    }

    public GetRoomTileRsp(Map<String, String> mapImage)
    {
        this.mapImage = mapImage;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.mapImage) {
            _os.write(this.mapImage, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.mapImage = (Map<String, String>) _is.read(cache_mapImage, 0, false);
    }

    static {
        // One empty-string entry tells the reader that both keys and values decode as strings.
        cache_mapImage.put("", "");
    }
}
