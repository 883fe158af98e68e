/*
 * Response holding a list of WorldCard entries at tag 0, a trace id string at tag 1, a
 * String-to-byte-array map at tag 10, and a BigWorldInfo struct at tag 11. This class uses no tags
 * from 2 to 9, so a new field must not reuse 0, 1, 10 or 11. Each field is written only when
 * non-null. readFrom reads the four tags in rising order, using the static cache objects as
 * templates.
 */
package torvivan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

public final class GetWorldTabRsp extends JceStruct {
    public static BigWorldInfo cache_stBigWorld = new BigWorldInfo();
    /**
     * Sample list and map used for decoding. The static block below adds one default WorldCard to
     * the list and creates the map with one String-to-byte-array entry, before any read uses them.
     */
    public static ArrayList<WorldCard> cache_vctWorldCards = new ArrayList<>();
    public static Map<String, byte[]> cache_mapPassback;
    private static final long serialVersionUID = 0;
    @Nullable
    public Map<String, byte[]> mapPassback;
    @Nullable
    public BigWorldInfo stBigWorld;
    @Nullable
    public String strTraceId;
    @Nullable
    public ArrayList<WorldCard> vctWorldCards;

    static {
        WorldCard worldCard = new WorldCard();
        cache_vctWorldCards.add(worldCard);
        cache_mapPassback = new HashMap();
        cache_mapPassback.put("", new byte[]{0});
    }

    /**
     * The no-arg constructor sets only strTraceId, to an empty string. A default instance
     * therefore writes tag 1 and nothing else.
     */
    public GetWorldTabRsp() {
        this.vctWorldCards = null;
        this.strTraceId = "";
        this.mapPassback = null;
        this.stBigWorld = null;
    }

    public GetWorldTabRsp(ArrayList<WorldCard> arrayList) {
        this.strTraceId = "";
        this.mapPassback = null;
        this.stBigWorld = null;
        this.vctWorldCards = arrayList;
    }

    public GetWorldTabRsp(ArrayList<WorldCard> arrayList, String str) {
        this.mapPassback = null;
        this.stBigWorld = null;
        this.vctWorldCards = arrayList;
        this.strTraceId = str;
    }

    public GetWorldTabRsp(ArrayList<WorldCard> arrayList, String str, Map<String, byte[]> map) {
        this.stBigWorld = null;
        this.vctWorldCards = arrayList;
        this.strTraceId = str;
        this.mapPassback = map;
    }

    public GetWorldTabRsp(ArrayList<WorldCard> arrayList, String str, Map<String, byte[]> map, BigWorldInfo bigWorldInfo) {
        this.vctWorldCards = arrayList;
        this.strTraceId = str;
        this.mapPassback = map;
        this.stBigWorld = bigWorldInfo;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.vctWorldCards = (ArrayList) reader.readObject(cache_vctWorldCards, 0, false);
        this.strTraceId = reader.readString(1, false);
        this.mapPassback = (Map) reader.readObject(cache_mapPassback, 10, false);
        this.stBigWorld = (BigWorldInfo) reader.readStruct(cache_stBigWorld, 11, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        ArrayList<WorldCard> arrayList = this.vctWorldCards;
        if (arrayList != null) {
            writer.writeCollection(arrayList, 0);
        }
        String str = this.strTraceId;
        if (str != null) {
            writer.writeString(str, 1);
        }
        Map<String, byte[]> map = this.mapPassback;
        if (map != null) {
            writer.writeMap(map, 10);
        }
        BigWorldInfo bigWorldInfo = this.stBigWorld;
        if (bigWorldInfo != null) {
            writer.writeStruct(bigWorldInfo, 11);
        }
    }
}
