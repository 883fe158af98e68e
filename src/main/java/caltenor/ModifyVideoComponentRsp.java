/*
 * Reports the result of a modify: the component id at tag 0, a list of mike id strings at tag 1,
 * and a map from mike id string to an integer at tag 2. The list and map start as null and are
 * written only when set. readFrom decodes both through static templates.
 */
package caltenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModifyVideoComponentRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These are the decoding templates for tag 2 and tag 1. The static block gives each one
     * placeholder entry, so the reader knows the key and value types (String to Integer) and the
     * element type (String).
     */
    public static Map<String, Integer> cache_mFailMikeId = new HashMap<>();
    public static ArrayList<String> cache_vecSuccMikeId = new ArrayList<>();
    @Nullable
    public String strComponentId = "";
    @Nullable
    public Map<String, Integer> mFailMikeId = null;
    @Nullable
    public ArrayList<String> vecSuccMikeId = null;

    static {
        cache_vecSuccMikeId.add("");
        cache_mFailMikeId.put("", 0);
    }

    public ModifyVideoComponentRsp() {
    }

    public ModifyVideoComponentRsp(@Nullable String strComponentId) {
        this.strComponentId = strComponentId;
    }

    public ModifyVideoComponentRsp(@Nullable String strComponentId, @Nullable ArrayList<String> vecSuccMikeId) {
        this.strComponentId = strComponentId;
        this.vecSuccMikeId = vecSuccMikeId;
    }

    public ModifyVideoComponentRsp(@Nullable String strComponentId, @Nullable ArrayList<String> vecSuccMikeId, @Nullable Map<String, Integer> mFailMikeId) {
        this.strComponentId = strComponentId;
        this.vecSuccMikeId = vecSuccMikeId;
        this.mFailMikeId = mFailMikeId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strComponentId = jceInputStream.readString(0, false);
        this.vecSuccMikeId = (ArrayList) jceInputStream.read((Object) cache_vecSuccMikeId, 1, false);
        this.mFailMikeId = (Map) jceInputStream.read(cache_mFailMikeId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Example: with vecSuccMikeId set to a two-item list and mFailMikeId left null, the output
        // holds only tags 0 and 1.
        String str = this.strComponentId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        ArrayList<String> arrayList = this.vecSuccMikeId;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
        Map<String, Integer> map = this.mFailMikeId;
        if (map != null) {
            jceOutputStream.write(map, 2);
        }
    }
}
