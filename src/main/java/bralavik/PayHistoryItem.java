/*
 * Describes one record made of an int type code, four long values and an optional String map,
 * encoded as a JCE struct on tags 0 to 5. readFrom and writeTo share that tag order. The static
 * cache_mapExt supplies the map template the reader needs for tag 5. Constructors fill a prefix of
 * the fields from their arguments and give the rest the no-arg defaults, which are zeros and a
 * null map.
 */
package bralavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayHistoryItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This is a class-wide sample map, filled with one String pair in the static block. It is only
     * passed to readFrom as the template for tag 5 and is not written by this class.
     */
    public static Map<String, String> cache_mapExt;
    public int emMerchandiseType;
    public long lMerchandiseId;
    public long lMerchandiseNum;
    public long lFinishPayTs;
    public long lPayCoin;
    @Nullable
    public Map<String, String> mapExt;

    public PayHistoryItem() {
        emMerchandiseType = 0;
        lMerchandiseId = 0;
        lMerchandiseNum = 0;
        lFinishPayTs = 0;
        lPayCoin = 0;
        mapExt = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        emMerchandiseType = jceInputStream.read(emMerchandiseType, 0, false);
        lMerchandiseId = jceInputStream.read(lMerchandiseId, 1, false);
        lMerchandiseNum = jceInputStream.read(lMerchandiseNum, 2, false);
        lFinishPayTs = jceInputStream.read(lFinishPayTs, 3, false);
        lPayCoin = jceInputStream.read(lPayCoin, 4, false);
        mapExt = (Map) jceInputStream.read(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(emMerchandiseType, 0);
        jceOutputStream.write(lMerchandiseId, 1);
        jceOutputStream.write(lMerchandiseNum, 2);
        jceOutputStream.write(lFinishPayTs, 3);
        jceOutputStream.write(lPayCoin, 4);
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 5);
        }
    }

    public PayHistoryItem(int emMerchandiseType) {
        lMerchandiseId = 0;
        lMerchandiseNum = 0;
        lFinishPayTs = 0;
        lPayCoin = 0;
        mapExt = null;
        this.emMerchandiseType = emMerchandiseType;
    }

    public PayHistoryItem(int emMerchandiseType, long lMerchandiseId) {
        lMerchandiseNum = 0;
        lFinishPayTs = 0;
        lPayCoin = 0;
        mapExt = null;
        this.emMerchandiseType = emMerchandiseType;
        this.lMerchandiseId = lMerchandiseId;
    }

    public PayHistoryItem(int emMerchandiseType, long lMerchandiseId, long lMerchandiseNum) {
        lFinishPayTs = 0;
        lPayCoin = 0;
        mapExt = null;
        this.emMerchandiseType = emMerchandiseType;
        this.lMerchandiseId = lMerchandiseId;
        this.lMerchandiseNum = lMerchandiseNum;
    }

    public PayHistoryItem(int emMerchandiseType, long lMerchandiseId, long lMerchandiseNum, long lFinishPayTs) {
        lPayCoin = 0;
        mapExt = null;
        this.emMerchandiseType = emMerchandiseType;
        this.lMerchandiseId = lMerchandiseId;
        this.lMerchandiseNum = lMerchandiseNum;
        this.lFinishPayTs = lFinishPayTs;
    }

    public PayHistoryItem(int emMerchandiseType, long lMerchandiseId, long lMerchandiseNum, long lFinishPayTs,
            long lPayCoin) {
        mapExt = null;
        this.emMerchandiseType = emMerchandiseType;
        this.lMerchandiseId = lMerchandiseId;
        this.lMerchandiseNum = lMerchandiseNum;
        this.lFinishPayTs = lFinishPayTs;
        this.lPayCoin = lPayCoin;
    }

    /**
     * This is the full constructor. The map reference is stored as given, so any later change the
     * caller makes to that map shows up in what writeTo emits.
     */
    public PayHistoryItem(int emMerchandiseType, long lMerchandiseId, long lMerchandiseNum, long lFinishPayTs,
            long lPayCoin, Map<String, String> mapExt) {
        this.emMerchandiseType = emMerchandiseType;
        this.lMerchandiseId = lMerchandiseId;
        this.lMerchandiseNum = lMerchandiseNum;
        this.lFinishPayTs = lFinishPayTs;
        this.lPayCoin = lPayCoin;
        this.mapExt = mapExt;
    }

    public static int cache_emMerchandiseType = 0;

    static {
        (cache_mapExt = new HashMap<>()).put("", "");
    }
}
