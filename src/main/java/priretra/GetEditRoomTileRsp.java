/*
 * Response with a room's tile layout: the original tile list, the current original tile list, a
 * map of regular tile layers and an update time. readFrom decodes tags 1 to 4; no tag 0 is used.
 * The static initializer builds one-element templates so the stream knows the list element type
 * and the map's key and value types. writeTo writes each collection only when it is non-null and
 * always writes uUpdateTime, using the same tag numbers that readFrom reads.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

import solrelor.TileImageData;
import solrelor.TileItem;

public final class GetEditRoomTileRsp extends JceStruct {

    private static final long serialVersionUID = 0;
    /**
     * Both list templates are filled in the static block below; each holds a single TileItem that
     * only marks the element type.
     */
    public static ArrayList<TileItem> cache_vctOriginTileList;
    public static ArrayList<TileItem> cache_vctCurOriginTileList;
    /**
     * Filled in the static block with one entry, so the stream learns that keys are Strings and
     * values are TileImageData.
     */
    public static Map<String, TileImageData> cache_mapRegularTileLayer;

    @Nullable
    public ArrayList<TileItem> vctOriginTileList = null;
    @Nullable
    public ArrayList<TileItem> vctCurOriginTileList = null;
    @Nullable
    public Map<String, TileImageData> mapRegularTileLayer = null;
    public long uUpdateTime = 0;

    public GetEditRoomTileRsp() {

    }

    public GetEditRoomTileRsp(
            ArrayList<TileItem> vctOriginTileList,
            ArrayList<TileItem> vctCurOriginTileList,
            Map<String, TileImageData> mapRegularTileLayer,
            long uUpdateTime
    ) {
        this.vctOriginTileList = vctOriginTileList;
        this.vctCurOriginTileList = vctCurOriginTileList;
        this.mapRegularTileLayer = mapRegularTileLayer;
        this.uUpdateTime = uUpdateTime;
    }

    public GetEditRoomTileRsp(
            ArrayList<TileItem> vctOriginTileList,
            ArrayList<TileItem> vctCurOriginTileList,
            Map<String, TileImageData> mapRegularTileLayer
    ) {
        this.vctOriginTileList = vctOriginTileList;
        this.vctCurOriginTileList = vctCurOriginTileList;
        this.mapRegularTileLayer = mapRegularTileLayer;
    }

    public GetEditRoomTileRsp(
            ArrayList<TileItem> vctOriginTileList,
            ArrayList<TileItem> vctCurOriginTileList
    ) {
        this.vctOriginTileList = vctOriginTileList;
        this.vctCurOriginTileList = vctCurOriginTileList;
    }

    public GetEditRoomTileRsp(
            ArrayList<TileItem> vctOriginTileList
    ) {
        this.vctOriginTileList = vctOriginTileList;
    }

    @Override
    public void readFrom(JceInputStream _ois_) {
        // Numbering starts at tag 1, and writeTo uses the same numbers, so the two methods stay in
        // step.
        vctOriginTileList = (ArrayList<TileItem>) _ois_.read(cache_vctOriginTileList, 1, false);
        vctCurOriginTileList = (ArrayList<TileItem>) _ois_.read(cache_vctCurOriginTileList, 2, false);
        mapRegularTileLayer = (Map<String, TileImageData>) _ois_.read(cache_mapRegularTileLayer, 3, false);
        uUpdateTime = _ois_.read(uUpdateTime, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _ojs_) {
        if (null != vctOriginTileList) {
            _ojs_.write(vctOriginTileList, 1);
        }
        if (null != vctCurOriginTileList) {
            _ojs_.write(vctCurOriginTileList, 2);
        }
        if (null != mapRegularTileLayer) {
            _ojs_.write(mapRegularTileLayer, 3);
        }
        // uUpdateTime is always written, so an instance built with fewer constructor arguments
        // sends 0 for it.
        _ojs_.write(uUpdateTime, 4);
    }

    static {
        // Separate template lists are built for the two tile-list fields, though each holds the
        // same element type.
        cache_vctOriginTileList = new ArrayList<>();
        TileItem originItem = new TileItem();
        cache_vctOriginTileList.add(originItem);
        cache_vctCurOriginTileList = new ArrayList<>();
        TileItem curOriginItem = new TileItem();
        cache_vctCurOriginTileList.add(curOriginItem);
        // A HashMap with a single put is enough for the template, because the stream needs only
        // the key and value types, not the entry itself.
        cache_mapRegularTileLayer = new HashMap<>();
        TileImageData imageData = new TileImageData();
        cache_mapRegularTileLayer.put("", imageData);
    }
}
