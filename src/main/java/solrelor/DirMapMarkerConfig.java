/*
 * Encodes a direction value with a map from String keys to lists of DirCoordinate. writeTo puts
 * the direction at tag 0 and the map at tag 1 when non-null, and readFrom reads both back as
 * optional fields.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 某方向的Marker配置
 */
public final class DirMapMarkerConfig extends JceStruct {
    /**
     * This is the template for reading tag 1. It is empty until the static block below adds one
     * entry.
     */
    public static Map<String, ArrayList<DirCoordinate>> cache_mapMarkerList = new HashMap<>();
    public static int cache_emDirection;
    private static final long serialVersionUID = 0L;
    public int emDirection = 0;
    @Nullable
    public Map<String, ArrayList<DirCoordinate>> mapMarkerList = null;

    public DirMapMarkerConfig() {

    }

    public DirMapMarkerConfig(int emDirection) {
        this.emDirection = emDirection;
    }

    public DirMapMarkerConfig(int emDirection, Map<String, ArrayList<DirCoordinate>> mapMarkerList) {
        this.emDirection = emDirection;
        this.mapMarkerList = mapMarkerList;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.emDirection, 0);
        if (null != this.mapMarkerList) {
            _os.write(this.mapMarkerList, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.emDirection = _is.read(this.emDirection, 0, false);
        this.mapMarkerList = (Map<String, ArrayList<DirCoordinate>>) _is.read(cache_mapMarkerList, 1, false);
    }

    static {
        // One key is seeded with a one-element list so the stream can learn both the map's key
        // type and the element type of its lists.
        cache_mapMarkerList.put("", new ArrayList<DirCoordinate>());
        cache_mapMarkerList.get("").add(new DirCoordinate());
    }
}
