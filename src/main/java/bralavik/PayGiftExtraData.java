/*
 * Carries three numeric fields and an optional String-to-String map as a JCE struct on tags 0 to
 * 3. readFrom and writeTo use the same tag order. The static cache_mapExt is passed to the reader
 * for tag 3 so it knows what kind of map to build. Constructors fill a leading run of fields and
 * otherwise leave mapExt null.
 */
package bralavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayGiftExtraData extends JceStruct {
    public static int cache_giftScens;
    private static final long serialVersionUID = 0L;
    /**
     * This is a class-wide sample map holding one String pair, built in the static block below. It
     * is only handed to readFrom as the template for tag 3.
     */
    public static Map<String, String> cache_mapExt;
    public long uTotalComboCnt;
    public long lComboTaskId;
    public int giftScens;
    @Nullable
    public Map<String, String> mapExt;

    public PayGiftExtraData() {
        uTotalComboCnt = 0;
        lComboTaskId = 0;
        giftScens = 0;
        mapExt = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        uTotalComboCnt = jceInputStream.read(uTotalComboCnt, 0, false);
        lComboTaskId = jceInputStream.read(lComboTaskId, 1, false);
        giftScens = jceInputStream.read(giftScens, 2, false);
        // The map read result is cast to a raw Map, so its entry types rest on the sample passed
        // in rather than on a compile-time check.
        mapExt = (Map) jceInputStream.read(cache_mapExt, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(uTotalComboCnt, 0);
        jceOutputStream.write(lComboTaskId, 1);
        jceOutputStream.write(giftScens, 2);
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 3);
        }
    }

    public PayGiftExtraData(long uTotalComboCnt) {
        lComboTaskId = 0;
        giftScens = 0;
        mapExt = null;
        this.uTotalComboCnt = uTotalComboCnt;
    }

    public PayGiftExtraData(long uTotalComboCnt, long lComboTaskId) {
        giftScens = 0;
        mapExt = null;
        this.uTotalComboCnt = uTotalComboCnt;
        this.lComboTaskId = lComboTaskId;
    }

    public PayGiftExtraData(long uTotalComboCnt, long lComboTaskId, int giftScens) {
        mapExt = null;
        this.uTotalComboCnt = uTotalComboCnt;
        this.lComboTaskId = lComboTaskId;
        this.giftScens = giftScens;
    }

    public PayGiftExtraData(long uTotalComboCnt, long lComboTaskId, int giftScens, Map<String, String> mapExt) {
        this.uTotalComboCnt = uTotalComboCnt;
        this.lComboTaskId = lComboTaskId;
        this.giftScens = giftScens;
        this.mapExt = mapExt;
    }

    static {
        (cache_mapExt = new HashMap<>()).put("", "");
    }
}
