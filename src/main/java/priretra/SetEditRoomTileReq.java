/*
 * Carries a tile-editing request for a room in the JCE wire format: a room id, two lists of
 * TileItem and a map from string keys to TileImageData, bound to tags 0 to 3. writeTo emits each
 * field only when it is non-null. readFrom reads the same tags back as optional fields, so an
 * omitted field decodes without error. The static cache_ objects are filled once in the static
 * initializer and handed to readFrom as templates that describe the element types of the list and
 * map fields.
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

public final class SetEditRoomTileReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public ArrayList<TileItem> vctOriginTileList = null;
    @Nullable
    public ArrayList<TileItem> vctCurOriginTileList = null;
    @Nullable
    public Map<String, TileImageData> mapRegularTileLayer = null;

    /**
     * Shared by every instance; the one sample TileItem added to it in the static block is the
     * template passed to the decoder for tag 1.
     */
    public static ArrayList<TileItem> cache_vctOriginTileList = new ArrayList<>();

    public static ArrayList<TileItem> cache_vctCurOriginTileList;

    public static Map<String, TileImageData> cache_mapRegularTileLayer;

    public SetEditRoomTileReq() {
    }

    public SetEditRoomTileReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public SetEditRoomTileReq(String strRoomId, ArrayList<TileItem> vctOriginTileList) {
        this.strRoomId = strRoomId;
        this.vctOriginTileList = vctOriginTileList;
    }

    public SetEditRoomTileReq(String strRoomId, ArrayList<TileItem> vctOriginTileList, ArrayList<TileItem> vctCurOriginTileList) {
        this.strRoomId = strRoomId;
        this.vctOriginTileList = vctOriginTileList;
        this.vctCurOriginTileList = vctCurOriginTileList;
    }

    public SetEditRoomTileReq(String strRoomId, ArrayList<TileItem> vctOriginTileList, ArrayList<TileItem> vctCurOriginTileList, Map<String, TileImageData> mapRegularTileLayer) {
        this.strRoomId = strRoomId;
        this.vctOriginTileList = vctOriginTileList;
        this.vctCurOriginTileList = vctCurOriginTileList;
        this.mapRegularTileLayer = mapRegularTileLayer;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        // The unchecked cast relies on the decoder building a list shaped like the template, and
        // the false flag makes tag 1 optional.
        this.vctOriginTileList = (ArrayList<TileItem>) jceInputStream.read(cache_vctOriginTileList, 1, false);
        this.vctCurOriginTileList = (ArrayList<TileItem>) jceInputStream.read(cache_vctCurOriginTileList, 2, false);
        this.mapRegularTileLayer = (Map<String, TileImageData>) jceInputStream.read(cache_mapRegularTileLayer, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is copied to a local and null-checked so that null fields are skipped and
        // their tags never appear in the output; the tag numbers used here are the ones readFrom
        // expects.
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 0);
        }
        ArrayList<TileItem> originTileList = this.vctOriginTileList;
        if (originTileList != null) {
            jceOutputStream.write(originTileList, 1);
        }
        ArrayList<TileItem> curOriginTileList = this.vctCurOriginTileList;
        if (curOriginTileList != null) {
            jceOutputStream.write(curOriginTileList, 2);
        }
        Map<String, TileImageData> regularTileLayer = this.mapRegularTileLayer;
        if (regularTileLayer != null) {
            jceOutputStream.write(regularTileLayer, 3);
        }
    }

    static {
        // Runs once at class load, before any readFrom can use the templates, and gives each of
        // the three collections exactly one sample entry.
        cache_vctOriginTileList.add(new TileItem());
        ArrayList<TileItem> curOriginTileList = new ArrayList<>();
        cache_vctCurOriginTileList = curOriginTileList;
        curOriginTileList.add(new TileItem());
        HashMap<String, TileImageData> regularTileLayer = new HashMap<>();
        cache_mapRegularTileLayer = regularTileLayer;
        regularTileLayer.put("", new TileImageData());
    }
}
