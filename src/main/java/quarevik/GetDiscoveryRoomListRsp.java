/*
 * Response message holding a list of RoomItem records at JCE tag 0 and a string map at tag 1, each
 * left out on write when it is null. readFrom decodes both through static sample collections that
 * the static block fills with one element each.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetDiscoveryRoomListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetDiscoveryRoomListRsp() {
        this.vctRoomItems = null;
        this.mapExt = null;
    }

    public GetDiscoveryRoomListRsp(ArrayList<RoomItem> vctRoomItems) {
        this.mapExt = null;
        this.vctRoomItems = vctRoomItems;
    }

    public GetDiscoveryRoomListRsp(ArrayList<RoomItem> vctRoomItems, Map<String, String> mapExt) {
        this.vctRoomItems = vctRoomItems;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both casts are unchecked. The element types follow the single RoomItem and the single
        // map entry held in the two caches.
        this.vctRoomItems = (ArrayList) jceInputStream.read(cache_vctRoomItems, 0, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // An empty list is not null, so it is still written under tag 0.
        ArrayList<RoomItem> vctRoomItems = this.vctRoomItems;
        if (vctRoomItems != null) {
            jceOutputStream.write(vctRoomItems, 0);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 1);
        }
    }

    @Nullable
    public ArrayList<RoomItem> vctRoomItems = null;
    @Nullable
    public Map<String, String> mapExt = null;
    /**
     * Shared by every instance, so changing either cache affects decoding in all of them.
     */
    public static ArrayList<RoomItem> cache_vctRoomItems = new ArrayList<>();
    public static Map<String, String> cache_mapExt = new HashMap();

    static {
        cache_vctRoomItems.add(new RoomItem());
        cache_mapExt.put("", "");
    }
}
