/*
 * A single prop record holding a numeric id, a name, a string-to-string map and an int type code,
 * encoded at JCE tags 0 to 3. Both directions visit the tags in ascending order. The id and type
 * code are always written; the name and map are written only when non-null. The constructors take
 * a growing list of fields in the order id, name, map, type, leaving the rest at their initial
 * values.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RewardPunishPropItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * A shared template map whose single entry tells the reader the key and value types for tag 2.
     */
    public static Map<String, String> cache_mapLogo = new HashMap<>();
    public static int cache_emPropType = 0;

    static {
        cache_mapLogo.put("", "");
    }

    public long id = 0;
    @Nullable
    public Map<String, String> mapLogo = null;
    @Nullable
    public String strName = "";
    public int emPropType = 0;

    public RewardPunishPropItem() {
    }

    public RewardPunishPropItem(long id) {
        this.id = id;
    }

    public RewardPunishPropItem(long id, String strName) {
        this.id = id;
        this.strName = strName;
    }

    public RewardPunishPropItem(long id, String strName, Map<String, String> mapLogo) {
        this.id = id;
        this.strName = strName;
        this.mapLogo = mapLogo;
    }

    public RewardPunishPropItem(long id, String strName, Map<String, String> mapLogo, int emPropType) {
        this.id = id;
        this.strName = strName;
        this.mapLogo = mapLogo;
        this.emPropType = emPropType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.readLong(this.id, 0, false);
        this.strName = jceInputStream.readString(1, false);
        this.mapLogo = (Map) jceInputStream.read(cache_mapLogo, 2, false);
        // The current type code is passed as the default argument, which is 0 on a freshly
        // constructed object.
        this.emPropType = jceInputStream.readInt(this.emPropType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.id, 0);
        String str = this.strName;
        if (str != null) {
            jceOutputStream.writeString(str, 1);
        }
        Map<String, String> map = this.mapLogo;
        if (map != null) {
            jceOutputStream.writeMap(map, 2);
        }
        // The int type code is written unconditionally, so even a zero value occupies tag 3.
        jceOutputStream.writeInt(this.emPropType, 3);
    }
}
