/*
 * Carries two TileItem lists, a map from string keys to TileImageData, an update time, an EditTile
 * list and a key string as a JCE struct under tags 0 to 5. writeTo emits the tags in ascending
 * order and skips null references, and readFrom decodes the same tags using the static cache_
 * collections as type prototypes. Those prototypes are shared by all instances and are seeded once
 * in the static block. Tag numbers follow the constructor parameter order, not the field
 * declaration order.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomTile extends JceStruct {
    /**
     * Each list prototype holds one default element so readFrom knows which element type to
     * decode; this and the next list both carry a TileItem sample but are separate objects, one
     * per tag.
     */
    public static ArrayList<TileItem> cache_vctOriginTileList = new ArrayList<>();
    public static ArrayList<TileItem> cache_vctCurOriginTileList = new ArrayList<>();
    /**
     * Map prototype for tag 2, seeded with one String-to-TileImageData entry that gives the stream
     * the key and value types.
     */
    public static Map<String, TileImageData> cache_mapRegularTileLayer = new HashMap<>();
    public static ArrayList<EditTile> cache_vctCurEditOriginTileList = new ArrayList<>();
    private static final long serialVersionUID = 0;
    @Nullable
    public String strUniqKey = "";
    @Nullable
    public ArrayList<TileItem> vctCurOriginTileList = null;
    @Nullable
    public ArrayList<TileItem> vctOriginTileList = null;
    @Nullable
    public Map<String, TileImageData> mapRegularTileLayer = null;
    public long uUpdateTime = 0;
    @Nullable
    public ArrayList<EditTile> vctCurEditOriginTileList = null;

    public RoomTile() {
    }

    /**
     * Constructors take fields in tag order, and each list or map is stored by reference, not
     * copied, so caller edits show up in what writeTo encodes.
     */
    public RoomTile(ArrayList<TileItem> vctOriginTileList) {
        this.vctOriginTileList = vctOriginTileList;
    }

    public RoomTile(ArrayList<TileItem> vctOriginTileList, ArrayList<TileItem> vctCurOriginTileList) {
        this.vctOriginTileList = vctOriginTileList;
        this.vctCurOriginTileList = vctCurOriginTileList;
    }

    public RoomTile(ArrayList<TileItem> vctOriginTileList, ArrayList<TileItem> vctCurOriginTileList, Map<String, TileImageData> mapRegularTileLayer) {
        this.vctOriginTileList = vctOriginTileList;
        this.vctCurOriginTileList = vctCurOriginTileList;
        this.mapRegularTileLayer = mapRegularTileLayer;
    }

    public RoomTile(ArrayList<TileItem> vctOriginTileList, ArrayList<TileItem> vctCurOriginTileList, Map<String, TileImageData> mapRegularTileLayer, long uUpdateTime) {
        this.vctOriginTileList = vctOriginTileList;
        this.vctCurOriginTileList = vctCurOriginTileList;
        this.mapRegularTileLayer = mapRegularTileLayer;
        this.uUpdateTime = uUpdateTime;
    }

    public RoomTile(ArrayList<TileItem> vctOriginTileList, ArrayList<TileItem> vctCurOriginTileList, Map<String, TileImageData> mapRegularTileLayer, long uUpdateTime, ArrayList<EditTile> vctCurEditOriginTileList) {
        this.vctOriginTileList = vctOriginTileList;
        this.vctCurOriginTileList = vctCurOriginTileList;
        this.mapRegularTileLayer = mapRegularTileLayer;
        this.uUpdateTime = uUpdateTime;
        this.vctCurEditOriginTileList = vctCurEditOriginTileList;
    }

    public RoomTile(ArrayList<TileItem> vctOriginTileList, ArrayList<TileItem> vctCurOriginTileList, Map<String, TileImageData> mapRegularTileLayer, long uUpdateTime, ArrayList<EditTile> vctCurEditOriginTileList, String strUniqKey) {
        this.vctOriginTileList = vctOriginTileList;
        this.vctCurOriginTileList = vctCurOriginTileList;
        this.mapRegularTileLayer = mapRegularTileLayer;
        this.uUpdateTime = uUpdateTime;
        this.vctCurEditOriginTileList = vctCurEditOriginTileList;
        this.strUniqKey = strUniqKey;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        ArrayList<TileItem> originTiles = this.vctOriginTileList;
        if (originTiles != null) {
            _os.write(originTiles, 0);
        }
        ArrayList<TileItem> curOriginTiles = this.vctCurOriginTileList;
        if (curOriginTiles != null) {
            _os.write(curOriginTiles, 1);
        }
        Map<String, TileImageData> map = this.mapRegularTileLayer;
        if (map != null) {
            _os.write(map, 2);
        }
        // The update time is a primitive and always goes out under tag 3, even when zero, unlike
        // the reference fields around it.
        _os.write(this.uUpdateTime, 3);
        ArrayList<EditTile> curEditOriginTiles = this.vctCurEditOriginTileList;
        if (curEditOriginTiles != null) {
            _os.write(curEditOriginTiles, 4);
        }
        String uniqKey = this.strUniqKey;
        if (uniqKey != null) {
            _os.write(uniqKey, 5);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Each read is optional; the raw casts are unchecked and rely on the prototypes' sample
        // elements having the right types.
        this.vctOriginTileList = (ArrayList) _is.read(cache_vctOriginTileList, 0, false);
        this.vctCurOriginTileList = (ArrayList) _is.read(cache_vctCurOriginTileList, 1, false);
        this.mapRegularTileLayer = (Map) _is.read(cache_mapRegularTileLayer, 2, false);
        // The current uUpdateTime is passed as the default for tag 3.
        this.uUpdateTime = _is.read(this.uUpdateTime, 3, false);
        this.vctCurEditOriginTileList = (ArrayList) _is.read(cache_vctCurEditOriginTileList, 4, false);
        this.strUniqKey = _is.readString(5, false);
    }

    static {
        cache_vctOriginTileList.add(new TileItem());
        cache_vctCurOriginTileList.add(new TileItem());
        // The key and value here serve as type samples for decoding the map.
        cache_mapRegularTileLayer.put("", new TileImageData());
        cache_vctCurEditOriginTileList.add(new EditTile());
    }
}
