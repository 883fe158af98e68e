/*
 * Encodes a list of ImageJsonData and a string-to-string map as a JCE struct under tags 0 and 1,
 * each written only when non-null and read back as optional.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SwiperJsonData extends JceStruct {
    /**
     * Both static collections are decoding prototypes seeded in the static block, the list with
     * one ImageJsonData and the map with one String-to-String entry, so readFrom has element, key
     * and value types to go by.
     */
    public static ArrayList<ImageJsonData> cache_vecImageData = new ArrayList<>();
    public static Map<String, String> cache_mapExt = new HashMap<>();
    private static final long serialVersionUID = 0;
    @Nullable
    public Map<String, String> mapExt = null;
    @Nullable
    public ArrayList<ImageJsonData> vecImageData = null;

    public SwiperJsonData() {
    }

    public SwiperJsonData(ArrayList<ImageJsonData> vecImageData) {
        this.vecImageData = vecImageData;
    }

    public SwiperJsonData(ArrayList<ImageJsonData> vecImageData, Map<String, String> mapExt) {
        this.vecImageData = vecImageData;
        this.mapExt = mapExt;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        ArrayList<ImageJsonData> imageData = this.vecImageData;
        if (imageData != null) {
            _os.write(imageData, 0);
        }
        Map<String, String> map = this.mapExt;
        if (map != null) {
            _os.write(map, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // The casts are unchecked; the tag numbers here must match those in writeTo.
        this.vecImageData = (ArrayList) _is.read(cache_vecImageData, 0, false);
        this.mapExt = (Map) _is.read(cache_mapExt, 1, false);
    }

    static {
        cache_vecImageData.add(new ImageJsonData());
        cache_mapExt.put("", "");
    }
}
