/*
 * A struct of a nickname, a message text, two integer type codes and a string-to-string extension
 * map, encoded under tags 0 to 4, with readFrom and writeTo using matching tags. WorldCard holds
 * these items in its tag 9 list. The map is decoded using the static cache_mapExt template.
 */
package torvivan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WorldMsgItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance. readFrom passes it to the stream for tag 4 rather than
     * storing it in a field.
     */
    public static Map<String, String> cache_mapExt = new HashMap<>();
    @Nullable
    public String strUserNick = "";
    @Nullable
    public String strMsg = "";
    /**
     * Tags 2 and 3. Both are always written, so 0 goes out when they are unset.
     */
    public int iMainType = 0;
    public int iSubType = 0;
    /**
     * Null by default, so an item omits tag 4 unless a map is supplied. An empty map is still
     * written.
     */
    @Nullable
    public Map<String, String> mapExt = null;

    // 解码时用作键值类型的模板
    static {
        cache_mapExt.put("", "");
    }

    public WorldMsgItem() {
    }

    public WorldMsgItem(String strUserNick) {
        this.strUserNick = strUserNick;
    }

    public WorldMsgItem(String strUserNick, String strMsg) {
        this.strUserNick = strUserNick;
        this.strMsg = strMsg;
    }

    public WorldMsgItem(String strUserNick, String strMsg, int iMainType) {
        this.strUserNick = strUserNick;
        this.strMsg = strMsg;
        this.iMainType = iMainType;
    }

    public WorldMsgItem(String strUserNick, String strMsg, int iMainType, int iSubType) {
        this.strUserNick = strUserNick;
        this.strMsg = strMsg;
        this.iMainType = iMainType;
        this.iSubType = iSubType;
    }

    /**
     * The map is stored by reference, so later edits by the caller change what writeTo emits.
     */
    public WorldMsgItem(String strUserNick, String strMsg, int iMainType, int iSubType, Map<String, String> mapExt) {
        this.strUserNick = strUserNick;
        this.strMsg = strMsg;
        this.iMainType = iMainType;
        this.iSubType = iSubType;
        this.mapExt = mapExt;
    }

    /**
     * Reads tags 0 to 4 in order, all marked optional, and the ints take their current values as
     * defaults.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUserNick = jceInputStream.readString(0, false);
        this.strMsg = jceInputStream.readString(1, false);
        this.iMainType = jceInputStream.read(this.iMainType, 2, false);
        this.iSubType = jceInputStream.read(this.iSubType, 3, false);
        // The unchecked cast assumes the stream returns a String-to-String map shaped like the
        // template's single entry.
        this.mapExt = (Map<String, String>) jceInputStream.read(cache_mapExt, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strUserNick = this.strUserNick;
        if (strUserNick != null) {
            jceOutputStream.write(strUserNick, 0);
        }
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 1);
        }
        jceOutputStream.write(this.iMainType, 2);
        jceOutputStream.write(this.iSubType, 3);
        // When the map is null, tag 4 is left out of the output entirely.
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 4);
        }
    }
}
