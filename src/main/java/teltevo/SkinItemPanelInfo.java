/*
 * Wraps one map from an integer key to a list of integers, encoded as JCE tag 0. The static
 * prototype map supplies the nested key and element types that readObject needs to decode it.
 */
package teltevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SkinItemPanelInfo
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public Map<Integer, ArrayList<Integer>> mapSkinItemList = null;
    public static Map<Integer, ArrayList<Integer>> cache_mapSkinItemList;

    public SkinItemPanelInfo() {
    }

    public SkinItemPanelInfo(Map<Integer, ArrayList<Integer>> mapSkinItemList) {
        this.mapSkinItemList = mapSkinItemList;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // The tag is optional. The result is cast to the same nested shape as
        // cache_mapSkinItemList, which is passed in as the decoding template.
        this.mapSkinItemList = (Map<Integer, ArrayList<Integer>>) jceinputstream.readObject(cache_mapSkinItemList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // A null map writes nothing at all, so the encoded struct comes out empty.
        if (this.mapSkinItemList != null) {
            jceoutputstream.writeMap(this.mapSkinItemList, 0);
        }
    }

    static {
        // One key mapped to a one-element list is enough for the decoder to learn Integer keys and
        // ArrayList<Integer> values.
        cache_mapSkinItemList = new HashMap<>();
        ArrayList<Integer> cache_mapSkinItemList_item = new ArrayList<>();
        cache_mapSkinItemList_item.add(0);
        ((HashMap<Integer, ArrayList<Integer>>) cache_mapSkinItemList).put(0, cache_mapSkinItemList_item);
    }
}
